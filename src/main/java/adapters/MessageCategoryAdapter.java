/*
 * Shows MessageCategory rows in a RecyclerView and turns a tap on a row into a screen launch.
 * onCreateViewHolder inflates the category layout and caches its four views in CategoryViewHolder.
 * onBindViewHolder copies one item into those views and sets the click listener. The context and
 * items given to the constructor are shared by every bound row. The runtime type of that context
 * picks the screen a tap opens.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.goldMessages.EnglishActivity;
import com.calrenor.goldMessages.MainActivity;
import com.calrenor.goldMessages.MessagesActivity;
import com.calrenor.goldMessages.R;

import java.util.ArrayList;

import model.MessageCategory;

/**
 * Grid of message categories: image, title, message count and new count. A tap opens the
 * category's messages, MessagesActivity from MainActivity and EnglishActivity from any other
 * screen, with the extras TitleID, ImageID and Title.
 */
public final class MessageCategoryAdapter extends RecyclerView.Adapter<MessageCategoryAdapter.CategoryViewHolder> {
    /**
     * Used both to inflate rows and to start activities; the click listener checks its runtime
     * type.
     */
    public Context context;
    public ArrayList<MessageCategory> items;

    public MessageCategoryAdapter(Context context, ArrayList<MessageCategory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty. onBindViewHolder has no null guard, but RecyclerView only
        // asks for positions below this count.
        return this.items == null ? 0 : this.items.size();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own params apply.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // item is final, so the click lambda keeps this row's category rather than looking the
        // position up again when clicked.
        final MessageCategory item = this.items.get(position);
        holder.title.setText(item.title);
        holder.count.setText(String.valueOf(item.messageCount));
        holder.newCount.setText(String.valueOf(item.newMessages));
        // A null image skips decoding and leaves the ImageView as it is. Otherwise the whole byte
        // array is decoded.
        if (item.image != null) {
            holder.image.setImageBitmap(BitmapFactory.decodeByteArray(item.image, 0, item.image.length));
        }
        holder.itemView.setOnClickListener(v -> {
            // instanceof also matches any subclass of MainActivity.
            Class<?> screen = context instanceof MainActivity ? MessagesActivity.class : EnglishActivity.class;
            // ImageID carries the raw image byte array itself, while TitleID carries the category
            // id.
            context.startActivity(new Intent(context, screen)
                    .putExtra("TitleID", item.id)
                    .putExtra("ImageID", item.image)
                    .putExtra("Title", item.title));
        });
    }

    /**
     * Finds each row view once per inflated layout, so later binds reuse the looked-up views.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView count;
        public TextView newCount;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.category_image);
            this.title = itemView.findViewById(R.id.category_title);
            this.count = itemView.findViewById(R.id.category_count);
            this.newCount = itemView.findViewById(R.id.category_new);
        }
    }
}
