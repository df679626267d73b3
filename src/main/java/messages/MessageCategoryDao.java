/*
 * Reads and updates messages for a single category in the bundled asset database that CategoryDao
 * also reads. The category id is fixed when the object is created and is used by both list
 * methods, which put new messages (IS_NEW = 1) first. The favourite setters write the given status
 * into the FAV column of one message row by ID. The setters have no try blocks, so their errors
 * reach the caller, while the list methods report failures with Toasts and return null.
 */
package messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.calrenor.goldMessages.R;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import model.Message;

import java.util.ArrayList;

/**
 * Message Category Related Custom implementation Queries.
 */

public final class MessageCategoryDao extends SQLiteAssetHelper {

    public Context context;
    /**
     * Both list methods place this value directly into their WHERE clauses, so it must be a bare
     * value the category column can compare against.
     */
    public String category;

    /**
     * @param context Required parameter to display a Toast
     */
    public MessageCategoryDao(Context context, String categoryId) {
        super(context, "SampleFont1", null, R.integer.DATABASE_VERSION);
        this.category = categoryId;
        this.context = context;
        // As in CategoryDao, a version change replaces the local database with the bundled asset
        // copy. Favourite flags stored in MESSAGES or MESSAGE_ENG are lost when that happens.
        setForcedUpgrade();
    }


    /**
     * Stores the given status string in FAV for the row whose ID equals id. If no row matches,
     * nothing changes and no error is raised.
     */
    public final void setArabicFavorite(String id, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        String table = "MESSAGES";

        ContentValues values = new ContentValues();
        values.put("FAV", status);

        // The ID is joined into the where clause and no whereArgs are used, so id must be a plain
        // value such as 42, which gives the clause ID=42.
        db.update(table, values, "ID=" + id, null);
        db.close();
    }

    /**
     * This is the same update, applied to the English table MESSAGE_ENG.
     */
    public final void setEnglishFavorite(String id, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        String table = "MESSAGE_ENG";

        ContentValues values = new ContentValues();
        values.put("FAV", status);

        db.update(table, values, "ID=" + id, null);
        db.close();
    }


    /** This method returns only SELECTED CATEGORY ITEMS based on categoryId.  */
    public final ArrayList<Message> getArabicMessagesByCategory() {
        try {
            ArrayList<Message> arabicMessages = new ArrayList<>();

            SQLiteDatabase database = getReadableDatabase();

            if (database != null) {

                // Sorting by IS_NEW descending puts rows with IS_NEW = 1 before rows with IS_NEW =
                // 0. Within each group the order is whatever SQLite returns.
                String query = "SELECT * FROM  MESSAGES" +
                        " WHERE MSG_CAT" +
                        " = " + this.category +
                        " order by IS_NEW desc";

                Cursor cursor = database.rawQuery(query, null);

                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {

                        // Column positions are 0 id, 1 text, 2 favourite flag, 3 category and 4
                        // status. The category is read but not passed on, and Message receives
                        // (id, text, favourite, status) in that order.
                        String messageId = cursor.getString(0);
                        String isFavourite = cursor.getString(2);
                        String message = cursor.getString(1);
                        String category = cursor.getString(3);
                        String status = cursor.getString(4);

                        Message mMessage = new Message(messageId, message, isFavourite, status);

                        arabicMessages.add(mMessage);
                    }
                    cursor.close();

                    return arabicMessages;
                } else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    cursor.close();
                    return null;
                }

            } else {
                Toast.makeText(this.context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }

        } catch (Exception e) {
            Toast.makeText(this.context, this.context.getString(R.string.toast_error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return null;
    }

    /**
     * This mirrors getArabicMessagesByCategory, reading MESSAGE_ENG filtered on its MSG_ENG column
     * with the same column positions.
     */
    public final ArrayList<Message> getEnglishMessagesByCategory() {
        try {
            ArrayList<Message> englishMessages = new ArrayList<>();

            SQLiteDatabase database = getReadableDatabase();

            if (database != null) {

                String query = "SELECT * FROM  MESSAGE_ENG" +
                        " WHERE MSG_ENG" +
                        " = " + this.category +
                        " order by IS_NEW desc";

                Cursor cursor = database.rawQuery(query, null);

                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {

                        String messageId = cursor.getString(0);
                        String isFavourite = cursor.getString(2);
                        String message = cursor.getString(1);
                        String category = cursor.getString(3);
                        String status = cursor.getString(4);

                        Message mMessage = new Message(messageId, message, isFavourite, status);

                        englishMessages.add(mMessage);
                    }
                    cursor.close();

                    return englishMessages;
                } else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    cursor.close();
                    return null;
                }

            } else {
                Toast.makeText(this.context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }

        } catch (Exception e) {
            Toast.makeText(this.context, this.context.getString(R.string.toast_error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return null;
    }
}
