// Stand-in for MaterialAbout (com.vansuita.materialabout, not served by any registry): the about
// view.
package com.vansuita.materialabout.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vansuita.materialabout.builder.AboutBuilder;
import com.vansuita.materialabout.builder.Item;

/**
 * A vertical scrolling view of the builder's photo, texts and items; tapping an item runs its
 * click action.
 */
public class AboutView extends ScrollView {
    private final LinearLayout list;

    public AboutView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(list);
    }

    /** Fills the view from the builder. */
    public void build(AboutBuilder builder) {
        // The flags showAsCard, linksAnimated and wrapScrollView are never read: this stub is
        // always a scroll view and draws no card or link animation, while MaterialAbout applies
        // each of them only when the builder sets it.
        image(list, builder.photo);
        text(list, builder.name);
        text(list, builder.subTitle);
        text(list, builder.brief);
        image(list, builder.appIcon);
        text(list, builder.appName);
        text(list, builder.appTitle);
        for (Item item : builder.links) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            image(row, item.icon);
            text(row, item.label);
            row.setOnClickListener(item.onClickListener);
            list.addView(row);
        }
    }

    private void image(LinearLayout parent, Bitmap bitmap) {
        ImageView view = new ImageView(getContext());
        view.setImageBitmap(bitmap);
        parent.addView(view);
    }

    private void text(LinearLayout parent, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        parent.addView(view);
    }
}
