/*
 * Removes a message from the favourites list when its heart button is tapped. Whether the
 * adapter's context is a LoveActivity picks the Arabic store calls or the English ones. Each path
 * clears the favourite flag and deletes the saved copy. It then drops the row from the adapter's
 * list and refreshes every row.
 */
package app.messages;

import android.view.View;

import com.calrenor.goldMessages.LoveActivity;
import com.calrenor.goldMessages.R;

import model.LoveMessage;

public final class FavoriteClickListener implements View.OnClickListener {

    public final MessageAdapter adapter;
    public final MessageAdapter.MessageViewHolder holder;
    public final int position;
    public final String id;

    public FavoriteClickListener(MessageAdapter adapter, LoveMessage item, MessageAdapter.MessageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        // item.id is the key passed to both store calls below.
        this.id = item.id;
    }

    @Override
    public void onClick(View v) {
        // The icon is switched at once, before the store calls, as feedback for the tapped row.
        holder.loveButton.setImageResource(R.drawable.ic_favorite);
        if (adapter.context instanceof LoveActivity) {
            adapter.favoriteStore.setArabicFavorite(id, "0");
            adapter.messageStore.deleteArabicLove(id);
        } else {
            adapter.favoriteStore.setEnglishFavorite(id, "0");
            adapter.messageStore.deleteEnglishLove(id);
        }
        // position was captured at bind time; notifyDataSetChanged rebinds all rows, and each
        // rebind builds a fresh listener with the updated index.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
