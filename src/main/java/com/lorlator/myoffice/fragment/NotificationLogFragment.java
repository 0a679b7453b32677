/*
 * Lists stored notifications and lets a long press delete one after confirmation. The list view,
 * adapter, notification list and database helper are static so that the static nested
 * DeleteNotificationDialogFragment can reach and rebuild them. onCreate loads the notifications,
 * onViewCreated shows either the list or an empty-state text, and a long press opens the dialog
 * carrying the pressed position. Each resume also sets the stored notification count back to zero.
 */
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

public class NotificationLogFragment extends androidx.fragment.app.Fragment implements AdapterView.OnItemLongClickListener{

    /**
     * Static fields are shared by every instance of this fragment and its dialog; each onCreate
     * replaces dbHelper and notifications.
     */
    private static ListView listView;
    private static NotificationAdapter adapter;
    static ArrayList<NotificationItem> notifications;
    private static NotificationDb dbHelper;
    private TextView emptyText;

    /**
     * Writes 0 under AppConfig.notificationCountKey in the NOTIFICATION_COUNT_PREFERENCE file;
     * apply saves it asynchronously.
     */
    private void clearNotificationCount() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("NOTIFICATION_COUNT_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(AppConfig.notificationCountKey, 0);
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearNotificationCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_notification_log, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView=view.findViewById(R.id.listView);
        emptyText = view.findViewById(R.id.sorry);
        // notifications is non-null here because onCreate runs before onViewCreated; the
        // long-press listener is attached only when there is something to delete.
        if(notifications.size() > 0 ){
            listView.setVisibility(View.VISIBLE);
            adapter = new NotificationAdapter(getActivity(), notifications);

            listView.setAdapter(adapter);
            listView.setOnItemLongClickListener(this);
        } else {
            listView.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dbHelper=new NotificationDb(getActivity());
       notifications=dbHelper.getNotifications();

    }

    /**
     * Shows the confirmation dialog through the fragment manager under the tag dialog, handing it
     * the pressed position.
     */
    void confirmDelete(int position) {
        DeleteNotificationDialogFragment.newInstance(
               position, R.string.alert_dialog_two_buttons_title)
                .show(getFragmentManager(), "dialog");
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            confirmDelete(position);
            // Returning true consumes the long press, so the list does not also treat it as an
            // ordinary click.
            return true;
    }

    public static class DeleteNotificationDialogFragment extends androidx.fragment.app.DialogFragment {


        /**
         * The position travels in the arguments Bundle, so it is still available if the framework
         * re-creates the dialog fragment.
         */
        public static DeleteNotificationDialogFragment newInstance(int position, int title) {
            DeleteNotificationDialogFragment frag = new DeleteNotificationDialogFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            frag.setArguments(args);
            return frag;
        }

        /**
         * Reloads all notifications from the database and binds a fresh adapter to the shared list
         * view. The empty text is looked up through the list's root view because the dialog holds
         * no reference to the outer fragment's emptyText.
         */
        final void refreshList() {
            notifications.clear();
            notifications = dbHelper.getNotifications();
            adapter = new NotificationAdapter(getActivity(), notifications);
            adapter.setItems(notifications);
            listView.setAdapter(adapter);
            if (notifications.size() == 0) {
                listView.setVisibility(View.INVISIBLE);
                listView.getRootView().findViewById(R.id.sorry).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The builder is shown here and also returned as this fragment's dialog. Touches
            // outside it do not dismiss it; OK gets an AssignClickListener with the stored
            // position, while Cancel only dismisses the dialog.
            com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder dialog = com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder.getInstance(getActivity());
            final com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype flipv = com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype.Flipv;
            int position = getArguments().getInt("position");
            dialog.withTitle("Notification");
            dialog.withTitleColor("#FFFFFF");
            dialog.withDividerColor("#11000000");
            dialog.withMessage("Do you want to delete ?");
            dialog.withMessageColor("#FFFFFFFF");
            dialog.withDialogColor("#FF4f75df");
            dialog.isCancelableOnTouchOutside(false);
            dialog.withDuration(700);
            dialog.withEffect(flipv);
            dialog.withButton1Text("OK");
            dialog.withButton2Text("Cancel");
            dialog.setButton2Click(new DismissDialogListener(this, dialog));
            dialog.setButton1Click(new AssignClickListener(this, position, dialog));
            dialog.show();
            return dialog;

        }

    }

}
