/*
 * Binds Message rows into the shared messages layout and reuses StoredMessageAdapter's view holder
 * type. Each row's six buttons get listener objects that are handed this adapter. The context, the
 * items and the two stores built in the constructor are public, so those listeners can reach them.
 * table is passed along when a row is favourited.
 */
package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.R;

import java.util.ArrayList;

import messages.LoveMessageDao;
import messages.MessageCategoryDao;

import model.Message;

/**
 * Lists search results, Message rows of either language, with their favourite state; its
 * listeners use kind 2 and its love button ToggleEnglishMessageListener.
 */
public final class EnglishMessageAdapter extends RecyclerView.Adapter {
    public ArrayList<Message> items;
    public Context context;
    public MessageCategoryDao favoriteStore;
    public LoveMessageDao messageStore;
    /**
     * Passed to insertArabicLove or insertEnglishLove when a row is favorited.
     */
    public String table;

    public EnglishMessageAdapter(Context context, ArrayList<Message> items, String table) {
        this.context = context;
        this.items = items;
        this.table = table;
        // Both stores are built once here and kept for the adapter's lifetime, not per click.
        this.favoriteStore = new MessageCategoryDao(context, null);
        this.messageStore = new LoveMessageDao(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return this.items == null ? 0 : this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.messages, parent, false);
        // The holder is StoredMessageAdapter's type. The cast in onBindViewHolder holds only while
        // this method creates every holder.
        return new StoredMessageAdapter.StoredMessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoredMessageAdapter.StoredMessageViewHolder messageViewHolder = (StoredMessageAdapter.StoredMessageViewHolder) holder;
        final Message item = this.items.get(position);
        messageViewHolder.title.setText(item.text);
        // The subtitle shows the zero-based adapter position, not any field of the message.
        messageViewHolder.subtitle.setText(String.valueOf(position));
        // Only the exact string "1" marks a favourite; null or any other value shows the plain
        // icon. Calling equals on the literal avoids a null check.
        messageViewHolder.loveButton.setImageResource("1".equals(item.favorite) ? R.drawable.ic_love : R.drawable.ic_favorite);
        // The share listeners keep the position, not the item, and read the row again when
        // clicked. Kind 2 sends them to this adapter's fields.
        messageViewHolder.facebookButton.setOnClickListener(new FacebookShareListener(this, position, 2));
        messageViewHolder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, position, 2));
        // The font, share and copy listeners are given the item itself instead of a position.
        messageViewHolder.editButton.setOnClickListener(new FontClickListener(this, item, 2));
        messageViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, item, 2));
        messageViewHolder.copyButton.setOnClickListener(new CopyEnglishMessageListener(this, item));
        messageViewHolder.loveButton.setOnClickListener(new ToggleEnglishMessageListener(this, item));
    }
}
