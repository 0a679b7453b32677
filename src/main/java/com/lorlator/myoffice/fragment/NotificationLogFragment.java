package com.lorlator.myoffice.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.config.AppConfig;
import app.db.NotificationDb;
import app.model.NotificationItem;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.NotificationAdapter;

import java.util.ArrayList;

public class NotificationLogFragment extends b.i.a.h implements AdapterView.OnItemLongClickListener{

    /**
     * These fields are static so that the nested dialog fragment can reload and rebind the list.
     * All instances share them.
     */
    private static ListView listView;
    private static NotificationAdapter adapter;
    static ArrayList<NotificationItem> notifications;
    private static NotificationDb dbHelper;
    private TextView emptyText;

    /**
     * Resets the stored unread count to 0. apply() writes in the background.
     */
    private void clearNotificationCount() {
        SharedPreferences sharedPreferences = d().getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AppConfig.notificationCountKey, 0);
        editor.apply();
    }

    @Override
    public void Q() {
        super.Q();
        clearNotificationCount();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_notification_log, container, false);
        return view;
    }
    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        listView=view.findViewById(R.id.listView);
        emptyText = view.findViewById(R.id.sorry);
        // Relies on c(Bundle) having already loaded notifications from NotificationDb; a null list
        // would throw here.
        if(notifications.size() > 0 ){
            listView.setVisibility(View.VISIBLE);
            adapter = new NotificationAdapter(d(), notifications);

            listView.setAdapter(adapter);
            listView.setOnItemLongClickListener(this);
        } else {
            // INVISIBLE keeps the list's layout space, while the empty text is shown.
            listView.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void c(Bundle bundle) {
        super.c(bundle);
        dbHelper=new NotificationDb(d());
       notifications=dbHelper.getNotifications();

    }

    /**
     * Only the position reaches the dialog's arguments. The title argument is not stored.
     */
    void confirmDelete(int position) {
        DeleteNotificationDialogFragment.newInstance(
               position, R.string.alert_dialog_two_buttons_title)
                .a(p(), "dialog");
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            confirmDelete(position);
            // Returning true consumes the long press, so no item click fires after it.
            return true;
    }

    public static class DeleteNotificationDialogFragment extends b.i.a.d_2 {


        public static DeleteNotificationDialogFragment newInstance(int position, int title) {
            DeleteNotificationDialogFragment frag = new DeleteNotificationDialogFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            frag.m(args);
            return frag;
        }

        /**
         * Rereads the database, and the new list replaces the static field. The old list is
         * cleared first, so the previous adapter's data empties too.
         */
        final void refreshList() {
            notifications.clear();
            notifications = dbHelper.getNotifications();
            adapter = new NotificationAdapter(d(), notifications);
            adapter.setItems(notifications);
            listView.setAdapter(adapter);
        }

        @Override
        public Dialog n(Bundle savedInstanceState) {

            c.c.a.a.e dialog = c.c.a.a.e.a(d());
            final c.c.a.a.b_2 flipv = c.c.a.a.b_2.Flipv;
            // The position comes from the "position" argument set in newInstance.
            int position = i().getInt("position");
            dialog.d((CharSequence) "Notification");
            dialog.d("#FFFFFF");
            dialog.b("#11000000");
            dialog.c((CharSequence) "Do you want to delete ?");
            dialog.c("#FFFFFFFF");
            dialog.a("#FF4f75df");
            dialog.a(false);
            dialog.a(700);
            dialog.a(flipv);
            dialog.a((CharSequence) "OK");
            dialog.b((CharSequence) "Cancel");
            // DismissDialogListener only closes the dialog. AssignClickListener receives the list
            // position.
            dialog.b(new DismissDialogListener(this, dialog));
            dialog.a(new AssignClickListener(this, position, dialog));
            dialog.show();
            return dialog;

        }

    }

}
