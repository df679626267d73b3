/*
 * Shows LoveMessage rows in a RecyclerView with a scale-in animation and buttons that share, copy,
 * edit the font of, or unfavourite each message. onCreateViewHolder also creates the two stores
 * that the favourite listener uses later. onBindViewHolder fills each row and fits it with new
 * listeners; the shared listeners get kind 0 so they cast back to this class.
 */
package app.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.R;

import java.util.ArrayList;
import java.util.Random;

import messages.LoveMessageDao;
import messages.MessageCategoryDao;
import model.LoveMessage;

public final class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Highest position already animated; starting at -1 makes row 0 animate on the first bind.
     */
    public int lastPosition = -1;
    public ArrayList<LoveMessage> items;
    /**
     * Both stores stay null until the first onCreateViewHolder, and each later holder creation
     * replaces them with new instances.
     */
    public MessageCategoryDao favoriteStore;
    public LoveMessageDao messageStore;
    public Context context;

    public MessageAdapter(Context context, ArrayList<LoveMessage> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.messages, parent, false);
        MessageViewHolder holder = new MessageViewHolder(itemView);
        // The stores are rebuilt on every holder creation; listeners read adapter.messageStore and
        // favoriteStore at click time, so they use the instances made last.
        messageStore = new LoveMessageDao(context);
        favoriteStore = new MessageCategoryDao(context, null);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MessageViewHolder messageViewHolder = (MessageViewHolder) holder;

        final LoveMessage item = this.items.get(position);
        messageViewHolder.title.setText(this.items.get(position).text);
        messageViewHolder.image.setImageResource(R.drawable.ic_love);
        // A recycled holder may still show ic_favorite from an earlier FavoriteClickListener
        // click, so every bind resets the icon.
        messageViewHolder.loveButton.setImageResource(R.drawable.ic_love);

//      Animation
        final View itemView = messageViewHolder.itemView;
        // Only rows beyond the furthest position seen animate: after binding 0, 1 and 2, scrolling
        // back to row 1 skips the animation because 1 is not greater than 2.
        if (position > lastPosition) {
            // Scales from zero to full size in both axes about the view's centre (0.5 relative to
            // itself).
            Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(1001) gives a duration from 0 to 1000 ms inclusive, so rows pop in at
            // staggered speeds.
            animation.setDuration(new Random().nextInt(1001));
            itemView.startAnimation(animation);

            lastPosition = position;
        }
        messageViewHolder.subtitle.setText(item.subtitle);
        // New listeners are made on every bind so they carry this row's current position and item,
        // not those of the row the holder last showed.
        messageViewHolder.facebookButton.setOnClickListener(new FacebookShareListener(this, position, 0));
        messageViewHolder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, position, 0));
        messageViewHolder.editButton.setOnClickListener(new FontClickListener(this, item, 0));
        messageViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, item, 0));
        messageViewHolder.copyButton.setOnClickListener(new CopyMessageListener(this, item));
        messageViewHolder.loveButton.setOnClickListener(new FavoriteClickListener(this, item, messageViewHolder,
                position));

    }

    /**
     * Looks up every child view once, when the layout is inflated, so binding only sets values.
     */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitle;
        public TextView title;
        public ImageView whatsAppButton;
        public ImageView copyButton;
        public ImageView shareButton;
        public ImageView image;
        public ImageView loveButton;
        public ImageView editButton;
        public ImageView facebookButton;

        public MessageViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.data);
            this.subtitle = itemView.findViewById(R.id.dataData);
            this.whatsAppButton = itemView.findViewById(R.id.m_whatsapp);
            this.copyButton = itemView.findViewById(R.id.m_copy);
            this.shareButton = itemView.findViewById(R.id.share);
            this.image = itemView.findViewById(R.id.img);
            this.loveButton = itemView.findViewById(R.id.Love_fan);
            this.editButton = itemView.findViewById(R.id.edit_font);
            this.facebookButton = itemView.findViewById(R.id.m_facebook);
        }
    }
}
