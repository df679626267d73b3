package notifications;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Entries stored in preferences under key as one string, each followed by separator.
 */
public final class PreferencesQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
