// Stand-in for MaterialAbout (com.vansuita.materialabout, not served by any registry): the about
// builder.
package com.vansuita.materialabout.builder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vansuita.materialabout.util.ClickIntentListener;
import com.vansuita.materialabout.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the about view shows: photo, name, subtitle, brief, app icon and name, app title
 * (the version line), display flags and the items (links and actions) in the order they are added.
 */
public class AboutBuilder {
    public final Context context;
    public final IntentUtil util;
    public String name;
    public String subTitle;
    public String brief;
    public String appName;
    public String appTitle;
    public Bitmap photo;
    public Bitmap appIcon;
    public boolean linksAnimated;
    public boolean wrapScrollView;
    public boolean showAsCard;
    public final List<Item> links = new ArrayList<>();

    public AboutBuilder(Context context) {
        this.context = context;
        util = new IntentUtil(context);
    }

    /** Adds an action; actions and links share the item list. */
    public void addAction(int iconRes, int labelRes, Intent intent) {
        addLink(iconRes, labelRes, intent);
    }

    /** Adds a link with its icon, label and an action that starts the intent. */
    public void addLink(int iconRes, int labelRes, Intent intent) {
        links.add(new Item(BitmapFactory.decodeResource(context.getResources(), iconRes),
                context.getString(labelRes), new ClickIntentListener(util, intent)));
    }
}
