// Stand-in for the in-app messaging display's logging.
package x5;

import android.util.Log;

public final class a_2 {
    public static void j(String message) {
        Log.d("FIAM", message);
    }
}
