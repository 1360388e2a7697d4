/*
 * Wraps one SQLite database and a table name chosen at runtime in static state. platformBatc must
 * run first: it stores the profile and table names and opens the writable database that every
 * other method reads from the static field. callbackIteration closes that database. Each
 * statement's text is built from decoded fragments placed around tableName. Every query or write
 * catches any exception, logs its message and returns a fallback (null, an empty string or 0).
 */
package solraLin.clonPse.chainLockRes;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import garleTec.functorSemantics.logging.AppLogger;

import codec.StringDecoder;

public class loadIdeProfile {
    /**
     * This is joined into the SQL text, not bound as an argument, so it must be set through
     * platformBatc before any statement runs.
     */
    static String tableName = "";
    private static final int DB_VERSION = 1;
    private static String profileName = "";

    private static SQLiteDatabase database;
    private static DatabaseHelper dbHelper;
    static final String LOG_TAG = "solraLin.clonPse.chainLockRes.loadIdeProfile";

    /**
     * The field stays set after closing, so later calls fail on the closed database inside their
     * catch blocks and only log.
     */
    public static void callbackIteration() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Runs a statement with str as its one bound argument.
     */
    public static void conHyperlinkBi(String str) {
        try {
            database.execSQL(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78) + tableName + StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{}), new Object[]{str});
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * The two values are bound in order: selection first, then dataToInsert.
     */
    public static void creaBorderCo(String selection, String dataToInsert) {
        try {
            database.execSQL(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78) + tableName + StringDecoder.decodeValue(new byte[]{}, (byte) -78, new byte[]{}), new Object[]{selection, dataToInsert});
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Walks the result rows to the zero-based position index and reads one column there. With five
     * rows and index 2, rows 0 and 1 are skipped and the third row's value is returned.
     */
    public static String driverCusSave(int index) {
        String result = null;
        try {
            Cursor cursor = database.rawQuery(StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{}) + tableName + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78), null);
            // An index outside the row count closes the cursor and returns null without walking
            // the rows.
            if (index < 0 || index >= cursor.getCount()) {
                cursor.close();
                return null;
            }
            int i = 0;
            while (true) {
                if (!cursor.moveToNext()) {
                    break;
                } else if (i == index) {
                    result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{})));
                    break;
                } else {
                    i++;
                }
            }
            cursor.close();
            return result;
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
            return result;
        }
    }

    /**
     * Returns the first matching row's value. If a second row exists, the code logs an error and
     * keeps the first value. No match or an error gives an empty string.
     */
    public static String heapLink(String condition) {
        String str = null;
        try {
            Cursor cursor = database.rawQuery(StringDecoder.decodeValue(new byte[]{}, (byte) -78, new byte[]{}) + tableName + StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{}), new String[]{condition});
            while (cursor.moveToNext()) {
                // This check is reached only on the second row, after str holds the first value.
                if (str != null) {
                    AppLogger.logError(LOG_TAG, StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{}));
                    break;
                }
                str = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeText((byte) -78, new byte[]{}, new byte[]{})));
            }
            cursor.close();
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        return str == null ? "" : str;
    }

    /**
     * With no context, this returns false and leaves the earlier names and database untouched.
     */
    public static boolean platformBatc(String profileName, String tableName) {
        if (BaseUnityActivity.getContext() == null) {
            return false;
        }
        loadIdeProfile.profileName = profileName;
        loadIdeProfile.tableName = tableName;

        dbHelper = new DatabaseHelper(BaseUnityActivity.getContext());
        database = dbHelper.getWritableDatabase();
        return true;
    }

    /**
     * Reads an integer column from the first result row. No rows or an error leave the result at
     * 0.
     */
    public static int poEquality() {
        int count = 0;
        try {
            Cursor cursor = database.rawQuery(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78) + tableName, null);
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78)));
            }
            cursor.close();
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
        return count;
    }

    /**
     * Runs a statement built from a decoded prefix and tableName with no bound arguments.
     */
    public static void rankCheckedSe() {
        try {
            database.execSQL(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -78) + tableName);
        } catch (Exception e) {
            AppLogger.logError(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Holds the name stored by platformBatc, or an empty string before that call.
     */
    static String getProfileName() {
        return profileName;
    }
}
