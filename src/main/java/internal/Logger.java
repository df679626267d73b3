package internal;

import android.util.Log;

/**
 * Writes errors to the Android log under its tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs format filled with args (String.format).
     */
    public final void error(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }

    public final void logException(Throwable error, String message) {
        Log.e(tag, message, error);
    }

    public final void logMessage(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
