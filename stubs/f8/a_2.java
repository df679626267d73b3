// Stand-in for the about-view library (not served by any registry): the about builder.
package f8;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the about view shows: photo, name, subtitle, brief, app icon and name, version
 * line, display flags and the items (links and actions) in the order they are added.
 */
public class a_2 {
    public final Context a;
    public final g8.b_2 b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public Bitmap h;
    public Bitmap i;
    public boolean j;
    public boolean k;
    public boolean l;
    public final List<b_2> m = new ArrayList<>();

    public a_2(Context context) {
        a = context;
        b = new g8.b_2(context);
    }

    /** Adds an action; actions and links share the item list. */
    public void a(int iconRes, int labelRes, Intent intent) {
        b(iconRes, labelRes, intent);
    }

    /** Adds a link with its icon, label and an action that starts the intent. */
    public void b(int iconRes, int labelRes, Intent intent) {
        m.add(new b_2(BitmapFactory.decodeResource(a.getResources(), iconRes),
                a.getString(labelRes), new g8.a_2(b, intent)));
    }
}
