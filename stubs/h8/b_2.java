// Stand-in for the about-view library (not served by any registry): the about view.
package h8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A vertical scrolling view of the builder's photo, texts and items; tapping an item runs its
 * click action.
 */
public class b_2 extends ScrollView {
    private final LinearLayout list;

    public b_2(Context context) {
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
    public void b(f8.a_2 builder) {
        image(list, builder.h);
        text(list, builder.c);
        text(list, builder.d);
        text(list, builder.e);
        image(list, builder.i);
        text(list, builder.f);
        text(list, builder.g);
        for (f8.b_2 item : builder.m) {
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            image(row, item.a);
            text(row, item.b);
            row.setOnClickListener(item.c);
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
