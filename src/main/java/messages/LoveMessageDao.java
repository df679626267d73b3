/*
 * Manages the user's saved messages in a separate database file, loveyou.db, with one table for
 * Arabic and one for English. Each insert, delete or list call opens the database on its own, and
 * the write methods close it after a successful write. Entries are keyed by a messageId column.
 * The list methods return entries ordered by descending id and give null, not an empty list, when
 * a table is empty or a read fails. Failures are reported only through Toasts, with no exception
 * passed on, except when opening the writable database fails, which happens outside the try
 * blocks.
 */
package messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.calrenor.goldMessages.R;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import model.LoveMessage;

import java.util.ArrayList;

public final class LoveMessageDao extends SQLiteAssetHelper {

    public Context context;

    public LoveMessageDao(Context context){
        // The file name and version are fixed here. Unlike the other helpers, no forced upgrade is
        // set.
        super(context, "loveyou.db", null, 1);
        this.context = context;
    }





    /**
     * Adds one row to ARBICLOVE. Nothing checks whether the messageId is already there, so saving
     * the same message twice creates two rows.
     */
    public final void insertArabicLove(String message, String messageId, String title) {
        // This call sits outside the try, so a failure to open the database reaches the caller
        // instead of the Toast.
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("message", message);
        values.put("messageId", messageId);
        values.put("title", title);

        try {
            // SQLiteDatabase.insert reports constraint errors by returning -1 rather than
            // throwing, and that return value is ignored here. The Toast therefore appears only
            // for other exceptions.
            database.insert("ARBICLOVE", null, values);
            database.close();
        }catch (Exception e){
            Toast.makeText(this.context, "not insert" + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This is the English counterpart of insertArabicLove, writing to ENGLISHLOVE.
     */
    public final void insertEnglishLove(String message, String messageId, String title){
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("message", message);
        values.put("messageId", messageId);
        values.put("title", title);

        try {
            database.insert("ENGLISHLOVE", null, values);
            database.close();
        }catch (Exception e){
            Toast.makeText(this.context, "not insert" + e, Toast.LENGTH_SHORT).show();
        }
    }


    public final void deleteArabicLove(String messageId){
        SQLiteDatabase database = this.getWritableDatabase();
        // LIKE with a bound argument matches like equality when the id has no % or _ characters,
        // ignoring ASCII case. Every row carrying that messageId is removed, so duplicates created
        // by repeated inserts are deleted together.
        String whereClause = "messageId LIKE ?";
        String[] whereArgs = {messageId};
        try {
            database.delete("ARBICLOVE",whereClause,whereArgs);
            database.close();

        }catch (Exception e){
            Toast.makeText(this.context, "can not Delete" + e, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * This is the English counterpart of deleteArabicLove, removing the matching rows from
     * ENGLISHLOVE.
     */
    public final void deleteEnglishLove(String messageId){
        SQLiteDatabase database = this.getWritableDatabase();
        String whereClause = "messageId LIKE ?";
        String[] whereArgs = {messageId};
        try {
            database.delete("ENGLISHLOVE",whereClause,whereArgs);
            database.close();

        }catch (Exception e){
            Toast.makeText(this.context, "can not Delete" + e, Toast.LENGTH_SHORT).show();
        }

    }


    public final ArrayList<LoveMessage> getArabicLoveMessages() {
        try {
            ArrayList<LoveMessage> loveMessages = new ArrayList<>();

            SQLiteDatabase database = this.getReadableDatabase();

            if (database != null) {

                // Sorting by id DESC puts the rows with the highest id first.
                String query ="SELECT * FROM  ARBICLOVE ORDER BY id DESC";

                Cursor cursor = database.rawQuery(query, null);

                // An empty table gives a Toast and a null return, so callers must handle null.
                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        // Column positions are 0 id, 1 message, 2 messageId and 3 title. The id at
                        // index 0 is read but is not passed to LoveMessage.
                        String lmId = cursor.getString(0);
                        String message = cursor.getString(1);
                        String messageId = cursor.getString(2);
                        String title = cursor.getString(3);


                        LoveMessage loveMessage = new LoveMessage(message,messageId,title);

                        loveMessages.add(loveMessage);
                    }
                    cursor.close();

                    return loveMessages;
                }else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    cursor.close();
                    return null;
                }

            } else {
                Toast.makeText(this.context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }

        } catch (Exception e) {
            // The exception path falls through to the return null below, and the cursor is not
            // closed on this path.
            Toast.makeText(this.context,this.context.getString(R.string.toast_error)+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return null;
    }

    /**
     * This mirrors getArabicLoveMessages for the ENGLISHLOVE table, with the same column positions
     * and null results.
     */
    public final ArrayList<LoveMessage> getEnglishLoveMessages() {
        try {
            ArrayList<LoveMessage> loveMessages = new ArrayList<>();

            SQLiteDatabase database = this.getReadableDatabase();

            if (database != null) {

                String query ="SELECT * FROM  ENGLISHLOVE ORDER BY id DESC";

                Cursor cursor = database.rawQuery(query, null);

                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {
                        String lmId = cursor.getString(0);
                        String message = cursor.getString(1);
                        String messageId = cursor.getString(2);
                        String title = cursor.getString(3);


                        LoveMessage loveMessage = new LoveMessage(message,messageId,title);

                        loveMessages.add(loveMessage);
                    }
                    cursor.close();

                    return loveMessages;
                }else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    cursor.close();
                    return null;
                }

            } else {
                Toast.makeText(this.context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }

        } catch (Exception e) {
            Toast.makeText(this.context,this.context.getString(R.string.toast_error)+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return null;
    }

}
