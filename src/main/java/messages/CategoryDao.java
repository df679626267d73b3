/*
 * Builds the list of message categories from the database bundled as an asset, together with each
 * category's total and new message counts. One method reads the Arabic tables (MSG_CAT and
 * MESSAGES) and the other reads the English tables (MSG_ENG and MESSAGE_ENG), and both follow the
 * same steps. For each category row, two more queries are run against the messages table, and only
 * their row counts are kept. When there are no rows, no database, or an exception, a Toast is
 * shown and null is returned, never an empty list.
 */
package messages;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.calrenor.goldMessages.R;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import model.MessageCategory;

import java.util.ArrayList;

/**
 * Category Related Custom implementation Queries.
 */

public final class CategoryDao extends SQLiteAssetHelper {

    /**
     * Held so the query methods can show Toasts, and also handed to the helper superclass.
     */
    public Context context;

    /**
     * @param context Required parameter to display a Toast
     */
    public CategoryDao(Context context) {
        super(context, "SampleFont1", null, R.integer.DATABASE_VERSION);
        this.context = context;
        // With SQLiteAssetHelper, this makes a version change replace the local database with the
        // bundled asset copy instead of running upgrade scripts, so any local edits to that file
        // are lost.
        setForcedUpgrade();
    }


    /** Returns the Arabic categories with their total and new message counts. */
    public final ArrayList<MessageCategory> getArabicCategories() {

        try {
            ArrayList<MessageCategory> messageCategories = new ArrayList<>();

            SQLiteDatabase db = getReadableDatabase();

            if (db != null) {

                // The columns are read by position, so the table must keep id at index 0, title at
                // index 1 and the image blob at index 2.
                String query = "select * from MSG_CAT ";

                Cursor allCategories = db.rawQuery(query, null);

                // An empty category table is reported through a Toast and a null result, so
                // callers must check for null rather than for an empty list.
                if (allCategories.getCount() != 0) {
                    while (allCategories.moveToNext()) {

                        String categoryId = allCategories.getString(0);

                        // The category id is placed into the SQL as it stands, with no quotes, so
                        // it must be a plain value the column can compare against.
                        Cursor allMessages = db.rawQuery("select * from MESSAGES where MSG_CAT = " + categoryId, null);
                        // This is the same filter with IS_NEW = 1 added. For a category with 12
                        // message rows, 3 of them marked new, the counts are 12 and 3.
                        Cursor newMessageCount = db.rawQuery("select * from MESSAGES where MSG_CAT =" + categoryId + " and IS_NEW = 1", null);

                        String title = allCategories.getString(1);
                        byte[] image = allCategories.getBlob(2);
                        // The counts come from the size of the full result sets, not from SELECT
                        // COUNT, so every matching row is stepped through once for each category.
                        int messageCount = allMessages.getCount();
                        int newMessages = newMessageCount.getCount();

                        MessageCategory messageCategory = new MessageCategory(categoryId, title, image, messageCount, newMessages);

                        messageCategories.add(messageCategory);

                        // Both per-category cursors are closed inside the loop, so open cursors do
                        // not pile up while many categories are read.
                        allMessages.close();
                        newMessageCount.close();
                    }
                    allCategories.close();

                    return messageCategories;

                } else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    allCategories.close();
                    return null;
                }

            } else {
                Toast.makeText(this.context, R.string.toast_data_null, Toast.LENGTH_SHORT).show();
                return null;
            }

        } catch (Exception e) {
            // Any failure, including one from getReadableDatabase, ends here. The Toast adds the
            // exception message to the error text, and then execution falls through to the final
            // return null.
            Toast.makeText(this.context, this.context.getString(R.string.toast_error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // This line is reached only after the catch block, because every branch inside the try
        // returns on its own.
        return null;
    }


    /** Returns the English categories with their total and new message counts. */
    public final ArrayList<MessageCategory> getEnglishCategories() {

        // This mirrors getArabicCategories with the English tables. In MESSAGE_ENG the category
        // column is also named MSG_ENG, so it shares its name with the category table.
        try {
            ArrayList<MessageCategory> messageCategories = new ArrayList<>();

            SQLiteDatabase db = getReadableDatabase();

            if (db != null) {

                String query = "select * from MSG_ENG ";

                Cursor allCategories = db.rawQuery(query, null);

                // As in the Arabic method, no categories means a Toast and a null result.
                if (allCategories.getCount() != 0) {
                    while (allCategories.moveToNext()) {

                        String categoryId = allCategories.getString(0);

                        // Counts the English messages in this category. These are added to the
                        // result as the total count.
                        Cursor allMessages = db.rawQuery("select * from MESSAGE_ENG where MSG_ENG = " + categoryId, null);
                        // Counts only the rows with IS_NEW = 1, and this number becomes the
                        // category's new-message count.
                        Cursor newMessageCount = db.rawQuery("select * from MESSAGE_ENG where MSG_ENG =" + categoryId + " and IS_NEW = 1", null);

                        String title = allCategories.getString(1);
                        byte[] image = allCategories.getBlob(2);
                        int messageCount = allMessages.getCount();
                        int newMessages = newMessageCount.getCount();

                        MessageCategory messageCategory = new MessageCategory(categoryId, title, image, messageCount, newMessages);

                        messageCategories.add(messageCategory);

                        allMessages.close();
                        newMessageCount.close();
                    }
                    allCategories.close();

                    return messageCategories;

                } else {
                    Toast.makeText(this.context, R.string.toast_no_data, Toast.LENGTH_SHORT).show();
                    allCategories.close();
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
