// Stand-in for Firebase In-App Messaging's logging.
package ha;

import android.util.Log;

public final class o_2 {
    public static void u(String message) {
        Log.d("FIAM", message);
    }

    public static void v(String message) {
        Log.i("FIAM", message);
    }
}
