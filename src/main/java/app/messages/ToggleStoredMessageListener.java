/*
 * Toggles the favourite state of a stored message when its heart is tapped, for
 * StoredMessageAdapter. The screen decides the store: MessagesActivity and SearchActivity use the
 * Arabic calls, EnglishActivity and ENGSearchActivity use the English ones, and any other screen
 * does nothing. Each flip keeps three places in step, the saved copy in messageStore,
 * item.favorite, and the flag in favoriteStore, then rebinds every row.
 */
package app.messages;

import android.view.View;

import com.calrenor.goldMessages.ENGSearchActivity;
import com.calrenor.goldMessages.EnglishActivity;
import com.calrenor.goldMessages.MessagesActivity;
import com.calrenor.goldMessages.SearchActivity;

import model.Message;

public final class ToggleStoredMessageListener implements View.OnClickListener {

    public final StoredMessageAdapter adapter;
    public final Message item;
    public final String text;
    public final String id;

    public ToggleStoredMessageListener(StoredMessageAdapter adapter, Message item) {
        this.adapter = adapter;
        this.item = item;
        // Values are captured at bind time; a rebind creates a new listener with the current ones.
        this.text = item.text;
        this.id = item.id;
    }

    @Override
    public void onClick(View v) {
        if (adapter.context instanceof MessagesActivity) {
            // Worked case: with favorite "0" on MessagesActivity, the text is inserted with
            // adapter.table, item.favorite becomes "1" and the flag is set to "1", so the next
            // bind shows ic_love.
            if (!item.favorite.equals("1")) {
                adapter.messageStore.insertArabicLove(text, id, adapter.table);
                item.favorite = "1";
                adapter.favoriteStore.setArabicFavorite(id, "1");
            } else {
                // Removing deletes the saved copy by id and sets both the in-memory and the stored
                // flag back to "0".
                adapter.messageStore.deleteArabicLove(id);
                item.favorite = "0";
                adapter.favoriteStore.setArabicFavorite(id, "0");
            }

        } else {
            // Screens are checked in order: MessagesActivity first, then EnglishActivity, then the
            // two search screens.
            if (adapter.context instanceof EnglishActivity) {
                if (!item.favorite.equals("1")) {
                    item.favorite = "1";
                    adapter.messageStore.insertEnglishLove(text, id, adapter.table);
                    adapter.favoriteStore.setEnglishFavorite(id, "1");
                } else {
                    adapter.messageStore.deleteEnglishLove(id);
                    item.favorite = "0";
                    adapter.favoriteStore.setEnglishFavorite(id, "0");
                }

            } else {
                if (adapter.context instanceof SearchActivity) {
                    if (item.favorite.equals("1")) {
                        adapter.messageStore.deleteArabicLove(id);
                        item.favorite = "0";
                        adapter.favoriteStore.setArabicFavorite(id, "0");
                    } else {
                        item.favorite = "1";
                        adapter.messageStore.insertArabicLove(text, id, adapter.table);
                        adapter.favoriteStore.setArabicFavorite(id, "1");
                    }
                } else if (adapter.context instanceof ENGSearchActivity) {
                    if (!item.favorite.equals("1")) {
                        item.favorite = "1";
                        adapter.messageStore.insertEnglishLove(text, id, adapter.table);
                        adapter.favoriteStore.setEnglishFavorite(id, "1");
                    } else {
                        adapter.messageStore.deleteEnglishLove(id);
                        item.favorite = "0";
                        adapter.favoriteStore.setEnglishFavorite(id, "0");
                    }
                } else {
                    // Any other context leaves item and stores untouched and skips the refresh.
                    return;
                }
            }
        }
        // Rebinding every row redraws the heart icon from the updated item.favorite.
        adapter.notifyDataSetChanged();
    }
}
