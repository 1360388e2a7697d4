/*
 * Opens a SQLite database whose name comes from loadIdeProfile.getProfileName(), at schema version
 * 1, and creates a single table named by loadIdeProfile.tableName when the database is first
 * created.
 */
package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class DatabaseHelper extends SQLiteOpenHelper {

    DatabaseHelper(Context context) {
        super(context, loadIdeProfile.getProfileName(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The CREATE statement is built by placing loadIdeProfile.tableName between two decoded
        // fragments, so the table name becomes part of the SQL text itself.
        String sql = StringDecoder.decode((byte)-30,new byte[]{},new byte[]{}) + loadIdeProfile.tableName + StringDecoder.decode(new byte[]{},new byte[]{},(byte)-30);
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs the old and new version numbers; no schema change or data migration happens
        // here.
        AppLogger.logVerbose(loadIdeProfile.LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{},(byte)-30)+oldVersion+StringDecoder.decode(new byte[]{},(byte)-30,new byte[]{})+newVersion+StringDecoder.decode((byte)-30,new byte[]{},new byte[]{}));
    }
}
