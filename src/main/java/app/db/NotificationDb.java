/*
 * Keeps notifications in a local SQLite table, notification_tbl, inside the sud_notification
 * database at schema version 1. insertNotification appends a row with the item's text and date,
 * getNotifications reads every row back newest first, and deleteNotification removes one row by
 * id. Each of the three opens the database through getWritableDatabase and closes it before
 * returning.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.NotificationItem;

import java.util.ArrayList;

public class NotificationDb extends SQLiteOpenHelper {
    public NotificationDb(Context context) {
        super(context, "sud_notification", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CONTACTS_TABLE = "CREATE TABLE notification_tbl(id INTEGER PRIMARY KEY,notification TEXT,date TEXT)";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any version change discards all stored notifications, since the table is dropped before
        // onCreate rebuilds it empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS notification_tbl");
        onCreate(sqLiteDatabase);
    }

    public void insertNotification(NotificationItem item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // No id is put, so SQLite assigns the INTEGER PRIMARY KEY itself; the item's own id is
        // ignored here.
        values.put("notification", item.getNotificationText());
        values.put("date", item.getNotificationDate());
        db.insert("notification_tbl", null, values);
        db.close();
    }

    public void deleteNotification(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("notification_tbl","id=?",new String[]{String.valueOf(id)});
        db.close();
    }

    public ArrayList<NotificationItem> getNotifications() {
        ArrayList<NotificationItem> list = new ArrayList<NotificationItem>();
        SQLiteDatabase db = getWritableDatabase();
        // Ordering by id descending puts the latest insert first; an empty table fails
        // moveToFirst, skips the loop and returns an empty list.
        Cursor cursor = db.rawQuery("SELECT  * FROM notification_tbl order by id DESC", null);
        if (cursor.moveToFirst()) {
            do {
                NotificationItem notification = new NotificationItem();
                // Columns are read by position 0, 1, 2, which matches the id, notification, date
                // order of the CREATE statement.
                notification.setNotificationId(cursor.getString(0));
                notification.setNotificationText(cursor.getString(1));
                notification.setNotificationDate(cursor.getString(2));

                list.add(notification);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }
}
