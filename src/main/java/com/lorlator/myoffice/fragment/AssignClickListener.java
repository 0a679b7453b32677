/*
 * Handles a click in the delete-notification dialog. It opens a NotificationDb on the owner's
 * activity and deletes the notification at the stored position. It then dismisses the dialog and
 * calls the owner's refreshList.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;

import app.db.NotificationDb;

class AssignClickListener implements View.OnClickListener {
    final NotificationLogFragment.DeleteNotificationDialogFragment owner;
    final com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog;
    final int position;

    AssignClickListener(NotificationLogFragment.DeleteNotificationDialogFragment owner, int position, com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View view) {

        NotificationDb nDb = new NotificationDb(owner.getActivity());
        // position indexes the static NotificationLogFragment.notifications list, so it must still
        // match that list when the click arrives.
        nDb.deleteNotification(NotificationLogFragment.notifications.get(position).getNotificationId());
        dialog.dismiss();
        // refreshList runs only after the delete call and the dismiss have both returned.
        owner.refreshList();
    }

}
