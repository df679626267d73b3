/*
 * Wraps android.util.Log. Both info and error format their arguments with String.format under
 * Locale.US, so number formatting never follows the device locale, and then log the line under
 * tag.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Writes formatted log lines under one tag.
 */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public final void error(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
