// Stand-in for the about-view library (not served by any registry): the intent helper.
package g8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents of the about items.
 */
public class b_2 {
    public final Context a;

    public b_2(Context context) {
        a = context;
    }

    /** An intent that views the string resource formatted with arg. */
    public Intent a(int stringRes, String arg) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(stringRes, arg)));
    }

    /** An intent that writes an email. */
    public static Intent b() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    }
}
