/*
 * Shows stored Message rows. Each row gets one shared picture, a favourite icon taken from
 * item.favorite, its 0-based index as subtitle and a "new" badge. The first display of a new
 * message writes IS_NEW=0 to the database table that matches the screen. The constructor decodes
 * the picture once. onCreateViewHolder builds the stores that the favourite toggle and the
 * seen-update use. onBindViewHolder fills each row and fits it with fresh listeners of kind 1.
 */
package app.messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.MessagesActivity;
import com.calrenor.goldMessages.R;

import java.util.ArrayList;
import java.util.Random;

import messages.LoveMessageDao;
import messages.MessageCategoryDao;
import model.Message;

public final class StoredMessageAdapter extends RecyclerView.Adapter {

    /**
     * -1 lets row 0 animate on its first bind; after that only rows past the furthest one seen
     * animate.
     */
    public int lastPosition = -1;
    public ArrayList<Message> items;
    public MessageCategoryDao favoriteStore;
    public Context context;
    /**
     * Decoded once and set on every row, so all rows show the same picture.
     */
    public Bitmap image;
    public LoveMessageDao messageStore;
    /**
     * table is handed through to the insert calls in ToggleStoredMessageListener when a message is
     * favourited.
     */
    public String table;

    public StoredMessageAdapter(Context context, ArrayList<Message> items, byte[] image, String table) {

        this.context = context;
        this.items = items;

        this.table = table;
        try {
            // decodeByteArray returns null for bytes it cannot decode, and a null array throws on
            // image.length; either way image stays null and rows show no picture.
            this.image = BitmapFactory.decodeByteArray(image, 0, image.length);
        } catch (Exception error) {
            // Any failure here only shows its text in a toast; the adapter is still built.
            Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.messages, parent, false);
        StoredMessageViewHolder holder = new StoredMessageViewHolder(itemView);
        try {
            // If either constructor throws, the error is toasted and the field keeps its previous
            // value, which is null on the first holder.
            favoriteStore = new MessageCategoryDao(context, null);
            messageStore = new LoveMessageDao(context);
        } catch (Exception error) {
            Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StoredMessageViewHolder messageViewHolder = (StoredMessageViewHolder) holder;

        final Message item = this.items.get(position);
//    Show text
        messageViewHolder.title.setText(this.items.get(position).text);
//     Show index of messages
        messageViewHolder.subtitle.setText(String.valueOf(position));
        // A favourite of "1" shows ic_love; any other value shows ic_favorite.
        messageViewHolder.loveButton.setImageResource(item.favorite.equals("1") ? R.drawable.ic_love : R.drawable.ic_favorite);
//    Show image and new image if user visits first time; a recycled holder loses an earlier badge
        messageViewHolder.newImage.setVisibility(View.GONE);
        // The screen type only picks the table to update: MESSAGES for MessagesActivity,
        // MESSAGE_ENG for any other screen. The picture is the same on both paths.
        if (this.context instanceof MessagesActivity) {

            messageViewHolder.image.setImageBitmap(this.image);
            if (item.isNew.equals("1")) {
                messageViewHolder.newImage.setVisibility(View.VISIBLE);
                // Mark the message as seen
                String id = this.items.get(position).id;
                SQLiteDatabase writableDatabase = this.favoriteStore.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("IS_NEW", "0");
                // Only the database row changes; item.isNew stays "1" in memory, so rebinding this
                // row while the list lives shows the badge again and repeats the update.
                writableDatabase.update("MESSAGES", values, "ID=" + id, null);
                // The database handle is opened and closed for each new message that is bound.
                writableDatabase.close();
            }
        } else {
            messageViewHolder.image.setImageBitmap(this.image);
            if (item.isNew.equals("1")) {
                messageViewHolder.newImage.setVisibility(View.VISIBLE);
                // Mark the message as seen
                String id = this.items.get(position).id;
                SQLiteDatabase writableDatabase = this.favoriteStore.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("IS_NEW", "0");
                writableDatabase.update("MESSAGE_ENG", values, "ID=" + id, null);
                writableDatabase.close();
            }
        }
        final View itemView = messageViewHolder.itemView;
        if (position > lastPosition) {
            Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(1001) picks a duration of 0 to 1000 ms, so the rows scale in at different
            // speeds.
            animation.setDuration(new Random().nextInt(1001));

            itemView.startAnimation(animation);
            lastPosition = position;
        }
        // kind 1 makes the shared listeners cast back to StoredMessageAdapter and read Message
        // items.
        messageViewHolder.facebookButton.setOnClickListener(new FacebookShareListener(this,
                position, 1));
        messageViewHolder.whatsAppButton.setOnClickListener(new WhatsAppShareListener(this,
                position, 1));
        messageViewHolder.editButton.setOnClickListener(new FontClickListener(this, item, 1));
        messageViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, item, 1));
        messageViewHolder.copyButton.setOnClickListener(new CopyStoredMessageListener(this, item));
        // The toggle changes item.favorite and then calls notifyDataSetChanged, so the next bind
        // reads the new flag for the icon.
        messageViewHolder.loveButton.setOnClickListener(new ToggleStoredMessageListener(this, item));

    }

    /**
     * Caches every child view, including the newImage badge that MessageAdapter's holder lacks.
     */
    public static final class StoredMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitle;
        public TextView title;
        public ImageView whatsAppButton;
        public ImageView copyButton;
        public ImageView shareButton;
        public ImageView image;
        public ImageView loveButton;
        public ImageView newImage;
        public ImageView editButton;
        public ImageView facebookButton;

        public StoredMessageViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.data);
            this.subtitle = itemView.findViewById(R.id.dataData);
            this.whatsAppButton = itemView.findViewById(R.id.m_whatsapp);
            this.copyButton = itemView.findViewById(R.id.m_copy);
            this.shareButton = itemView.findViewById(R.id.share);
            this.image = itemView.findViewById(R.id.img);
            this.loveButton = itemView.findViewById(R.id.Love_fan);
            this.newImage = itemView.findViewById(R.id.is_new_image);
            this.editButton = itemView.findViewById(R.id.edit_font);
            this.facebookButton = itemView.findViewById(R.id.m_facebook);
        }
    }
}
