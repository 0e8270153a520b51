/*
 * Stores cartoon and cartoon-video rows in two SQLite tables of the same shape and reads them back
 * one row at a time. Each public method opens the database through the helper, does one insert,
 * lookup, delete or count, and closes it before it returns, so no connection is held between
 * calls. Inserts and lookups share the private insert and query helpers, which differ per table
 * only by the table name and the selection. Lookups and counts on the video table also filter on
 * the name column, so they stay within one category.
 */
package com.torravan.toysandcolors.Device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torravan.toysandcolors.Classes.CartoonInfo;

/**
 * The app's SQLite store: the cartoon info table and the cartoon video info table, each row an id,
 * a name (for videos, the category) and a URL value.
 */
public class LocalDataBase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "cartoons.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on databases that already exist,
     * instead of onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_CARTOON_INFO = "CartoonInfo";
    private static final String TABLE_CARTOON_VIDEO_INFO = "CartoonVideoInfo";
    /**
     * query reads these columns by position in this order: id at 0, name at 1, URL at 2.
     */
    private static final String COLUMN_ID = "ID";
    private static final String COLUMN_NAME = "CartoonName";
    private static final String COLUMN_URL = "CartoonURL";

    public LocalDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet. With AUTOINCREMENT an id
        // is never reused after a delete: with rows 1 and 2, deleting 1 and inserting again gives
        // id 3, not 1.
        for (String table : new String[]{TABLE_CARTOON_INFO, TABLE_CARTOON_VIDEO_INFO}) {
            db.execSQL("CREATE TABLE " + table + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_NAME + " TEXT, " + COLUMN_URL + " TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertRecordIntoCartoonInfoTable(String cartoonName, String cartoonURL) {
        insert(TABLE_CARTOON_INFO, cartoonName, cartoonURL);
    }

    public void insertRecordIntoCartoonVideoInfoTable(String cartoonName, String cartoonURL) {
        insert(TABLE_CARTOON_VIDEO_INFO, cartoonName, cartoonURL);
    }

    /**
     * The name and URL may be null, because the TEXT columns have no NOT NULL constraint.
     */
    private void insert(String table, String cartoonName, String cartoonURL) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, cartoonName);
        values.put(COLUMN_URL, cartoonURL);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(table, null, values);
        db.close();
    }

    /**
     * The row with that id, or null when there is none.
     */
    public CartoonInfo getCartoonFromCartoonInfoTable(int id) {
        return query(TABLE_CARTOON_INFO, COLUMN_ID + " = ?", String.valueOf(id));
    }

    /**
     * The video row with that id in that category, or null when there is none.
     */
    public CartoonInfo getCartoonFromCartoonVideoTable(int id, String category) {
        // Both conditions must hold, so an id that exists under another category gives null.
        return query(TABLE_CARTOON_VIDEO_INFO, COLUMN_ID + " = ? AND " + COLUMN_NAME + " = ?", String.valueOf(id), category);
    }

    /**
     * Only the first matching row is read; a match on the primary key finds at most one.
     */
    private CartoonInfo query(String table, String selection, String... selectionArgs) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(table, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_URL}, selection, selectionArgs, null, null, null);
        CartoonInfo cartoonInfo = null;
        // moveToFirst returns false on an empty cursor, so cartoonInfo stays null.
        if (cursor.moveToFirst()) {
            cartoonInfo = new CartoonInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
        }
        cursor.close();
        db.close();
        return cartoonInfo;
    }

    /**
     * Deletes the row with that id from the cartoon info table.
     */
    public void deleteRow(String ID) {
        SQLiteDatabase db = getWritableDatabase();
        // An id that matches no row deletes nothing and throws nothing.
        db.delete(TABLE_CARTOON_INFO, COLUMN_ID + " = ?", new String[]{ID});
        db.close();
    }

    public int getCountOfRowInCartoonInfoTable() {
        SQLiteDatabase db = getReadableDatabase();
        // queryNumEntries returns a long, which is cast to int.
        int count = (int) DatabaseUtils.queryNumEntries(db, TABLE_CARTOON_INFO);
        db.close();
        return count;
    }

    /**
     * The count of the video rows in that category.
     */
    public int getCountOfRowInCartoonVideoInfoTable(String category) {
        SQLiteDatabase db = getReadableDatabase();
        // The category must match exactly; SQLite's default BINARY collation makes "="
        // case-sensitive.
        int count = (int) DatabaseUtils.queryNumEntries(db, TABLE_CARTOON_VIDEO_INFO, COLUMN_NAME + " = ?", new String[]{category});
        db.close();
        return count;
    }
}
