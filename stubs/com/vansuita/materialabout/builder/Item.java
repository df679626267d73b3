// Stand-in for MaterialAbout (com.vansuita.materialabout, not served by any registry): one item
// of the about view.
package com.vansuita.materialabout.builder;

import android.graphics.Bitmap;

import com.vansuita.materialabout.util.ClickIntentListener;

/**
 * An item: icon, label and the click action that starts its intent.
 */
public class Item {
    public final Bitmap icon;
    public final String label;
    public final ClickIntentListener onClickListener;

    public Item(Bitmap icon, String label, ClickIntentListener onClickListener) {
        this.icon = icon;
        this.label = label;
        this.onClickListener = onClickListener;
    }
}
