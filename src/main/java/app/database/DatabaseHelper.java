/*
 * Keeps saved bill references in one SQLite table that onCreate makes when the version 1 database
 * file is first opened. insertData writes one row through the writable database. It also keeps
 * that database in the public sqliteDatabase field, which getSqliteDatabase returns and which is
 * null before the first insert. getAllRows returns all rows ordered by list_id, and the caller
 * closes the Cursor.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved bill references. Columns are in the order that the readers take them into HistoryRow:
 * list_id, title, company, account id, phone number, bill page address.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "references.db";
    public static final String TABLE_NAME = "userDataTable";

    public SQLiteDatabase sqliteDatabase;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps list_id rising, so getAllRows lists rows in insertion order.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (list_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                + " company TEXT, account_id TEXT, phone_number TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getSqliteDatabase() {
        return sqliteDatabase;
    }

    public Cursor getAllRows() {
        return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, "list_id");
    }

    public boolean insertData(String title, String company, String accountId, String phoneNumber, String url) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("company", company);
        values.put("account_id", accountId);
        values.put("phone_number", phoneNumber);
        values.put("url", url);
        sqliteDatabase = getWritableDatabase();
        // insert returns the new row id, or -1 on failure.
        return sqliteDatabase.insert(TABLE_NAME, null, values) != -1L;
    }
}
