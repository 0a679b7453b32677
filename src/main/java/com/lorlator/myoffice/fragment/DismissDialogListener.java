/*
 * Click handler for the Cancel button of the notification delete dialog built in
 * NotificationLogFragment; a click only dismisses that dialog, so the notification list and the
 * stored notifications stay as they were.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog;
    final NotificationLogFragment.DeleteNotificationDialogFragment deleteNotificationDialogFragment;

    DismissDialogListener(NotificationLogFragment.DeleteNotificationDialogFragment deleteNotificationDialogFragment, com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog) {
        this.deleteNotificationDialogFragment = deleteNotificationDialogFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
