/*
 * Flips one search result's favourite state when its heart is tapped. On a SearchActivity it uses
 * the Arabic store calls, on an ENGSearchActivity the English ones, and on any other screen it
 * does nothing. Each flip updates three things together: the saved copy in messageStore,
 * item.favorite in memory, and the flag in favoriteStore.
 */
package app.messages;

import android.view.View;

import com.calrenor.goldMessages.ENGSearchActivity;
import com.calrenor.goldMessages.SearchActivity;

import model.Message;

public final class ToggleEnglishMessageListener implements View.OnClickListener {

    public final EnglishMessageAdapter adapter;
    public final Message item;
    public final String text;
    /**
     * text and id are captured at construction, so the stores receive the values the item had when
     * the row was bound.
     */
    public final String id;

    public ToggleEnglishMessageListener(EnglishMessageAdapter adapter, Message item) {
        this.adapter = adapter;
        this.item = item;
        this.text = item.text;
        this.id = item.id;
    }

    @Override
    public void onClick(View v) {
        // Only "1" counts as a favourite; any other value, such as "0", takes the add path.
        if (adapter.context instanceof SearchActivity) {
            if (item.favorite.equals("1")) {
                adapter.messageStore.deleteArabicLove(id);
                item.favorite = "0";
                adapter.favoriteStore.setArabicFavorite(id, "0");
            } else {
                item.favorite = "1";
                // adapter.table tells the store which source table the message came from.
                adapter.messageStore.insertArabicLove(text, id, adapter.table);
                adapter.favoriteStore.setArabicFavorite(id, "1");
            }
        } else if (adapter.context instanceof ENGSearchActivity) {
            if (item.favorite.equals("1")) {
                adapter.messageStore.deleteEnglishLove(id);
                item.favorite = "0";
                adapter.favoriteStore.setEnglishFavorite(id, "0");
            } else {
                item.favorite = "1";
                adapter.messageStore.insertEnglishLove(text, id, adapter.table);
                adapter.favoriteStore.setEnglishFavorite(id, "1");
            }
        } else {
            // An unrelated screen returns before notifyDataSetChanged, so nothing is redrawn.
            return;
        }
        adapter.notifyDataSetChanged();
    }
}
