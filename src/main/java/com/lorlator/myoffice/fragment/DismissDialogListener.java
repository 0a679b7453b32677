package com.lorlator.myoffice.fragment;

import android.view.View;

/**
 * Cancel handler for the delete-notification dialog. It only dismisses, so nothing is deleted on
 * this path.
 */
class DismissDialogListener implements View.OnClickListener {
    final c.c.a.a.e dialog;
    final NotificationLogFragment.DeleteNotificationDialogFragment deleteNotificationDialogFragment;

    DismissDialogListener(NotificationLogFragment.DeleteNotificationDialogFragment deleteNotificationDialogFragment, c.c.a.a.e dialog) {
        this.deleteNotificationDialogFragment = deleteNotificationDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
