/*
 * Runs substring searches over message text in the bundled asset database, with one method for the
 * Arabic MESSAGES table and one for the English MESSAGE_ENG table. The search word is passed as a
 * bound LIKE pattern, and each matching row becomes a Message. A finally block closes the cursor
 * on every exit path. No matches, no database, or an error all lead to a Toast and a null result.
 */
package messages;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.calrenor.goldMessages.R;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import model.Message;

import java.util.ArrayList;

/**
 * Message Search Related custom implementation queries.
 */

public final class MessageSearchDao extends SQLiteAssetHelper {
    public Context context;

    public MessageSearchDao(Context context) {
        super(context, "SampleFont1", null, R.integer.DATABASE_VERSION);
        this.context = context;
        // A database version change replaces the local copy with the bundled asset copy.
        setForcedUpgrade();
    }

    /** Returns the Arabic messages whose text contains the search word. */
    public final ArrayList<Message> searchArabicMessages(String searchWord) {
        // This is declared outside the try so that the finally block can close it.
        Cursor cursor = null;
        try {
            ArrayList<Message> arabicMessages = new ArrayList<>();

            SQLiteDatabase database = getReadableDatabase();

            if (database != null) {
                String query = "Select * from MESSAGES WHERE MESSAGE Like ?";

                cursor = database.rawQuery(query, new String[]{"%" + searchWord + "%"});

                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {

                        // Column positions follow MessageCategoryDao: 0 id, 1 text, 2 favourite
                        // flag, 4 status. The category at index 3 is read but not used.
                        String messageId = cursor.getString(0);
                        String isFavourite = cursor.getString(2);
                        String message = cursor.getString(1);
                        String category = cursor.getString(3);
                        String status = cursor.getString(4);

                        Message mMessage = new Message(messageId, message, isFavourite, status);

                        arabicMessages.add(mMessage);
                    }

                    // The finally block runs before this list reaches the caller, but all rows
                    // have already been copied out of the cursor by then.
                    return arabicMessages;
                } else {
                    // A search with no hits is shown as a Toast and returned as null, not as an
                    // empty list.
                    Toast.makeText(context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else {
                Toast.makeText(context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.toast_error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            // Closes the cursor on every path: results, no match or a read error.
            if (cursor != null) cursor.close();
        }

        return null;
    }

    /** Returns the English messages whose text contains the search word. */
    public final ArrayList<Message> searchEnglishMessages(String searchWord) {
        Cursor cursor = null;
        try {
            ArrayList<Message> arabicMessages = new ArrayList<>();

            SQLiteDatabase database = getReadableDatabase();

            if (database != null) {
                String query = "Select * from MESSAGE_ENG WHERE MESSAGE Like ?";

                // The same pattern rules apply to the English table: %word% as a bound argument,
                // with case-insensitive matching for ASCII only.
                cursor = database.rawQuery(query, new String[]{"%" + searchWord + "%"});

                if (cursor.getCount() != 0) {
                    while (cursor.moveToNext()) {

                        String messageId = cursor.getString(0);
                        String isFavourite = cursor.getString(2);
                        String message = cursor.getString(1);
                        String category = cursor.getString(3);
                        String status = cursor.getString(4);

                        Message mMessage = new Message(messageId, message, isFavourite, status);

                        arabicMessages.add(mMessage);
                    }

                    // The English results are returned here, after the loop has copied every
                    // matching row.
                    return arabicMessages;
                } else {
                    Toast.makeText(context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else {
                Toast.makeText(context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.toast_error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) cursor.close();
        }

        // This line is reached only after the catch block, because every branch inside the try
        // returns on its own.
        return null;
    }
}
