// Stand-in for the about-view library (not served by any registry): one item of the about view.
package f8;

import android.graphics.Bitmap;

/**
 * An item: icon, label and the click action that starts its intent.
 */
public class b_2 {
    public final Bitmap a;
    public final String b;
    public final g8.a_2 c;

    public b_2(Bitmap icon, String label, g8.a_2 action) {
        a = icon;
        b = label;
        c = action;
    }
}
