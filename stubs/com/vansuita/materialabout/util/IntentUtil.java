// Stand-in for MaterialAbout (com.vansuita.materialabout, not served by any registry): the intent
// helper.
package com.vansuita.materialabout.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents of the about items.
 */
public class IntentUtil {
    public final Context context;

    public IntentUtil(Context context) {
        this.context = context;
    }

    /** An intent that views the string resource formatted with arg. */
    public Intent intent(int stringRes, String arg) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(stringRes, arg)));
    }

    /** An intent that writes an email. */
    public static Intent sendEmail() {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    }
}
