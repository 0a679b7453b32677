package com.lorlator.myoffice.fragment;

import android.view.View;

import app.db.NotificationDb;

/**
 * Deletes the chosen notification from the database, then closes the dialog and refreshes the
 * list.
 */
class AssignClickListener implements View.OnClickListener {
    final NotificationsFragment.DeleteNotificationDialogFragment owner;
    final c.c.a.a.e dialog;
    final int position;

    AssignClickListener(NotificationsFragment.DeleteNotificationDialogFragment owner, int position, c.c.a.a.e dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    public void onClick(View view) {

        NotificationDb nDb = new NotificationDb(owner.d());
        // position indexes the static NotificationsFragment.notifications list, so it must still
        // match that list when the click arrives.
        nDb.deleteNotification(NotificationsFragment.notifications.get(position).getNotificationId());
        dialog.dismiss();
        owner.refreshList();
    }

}
