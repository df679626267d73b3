package app.api.tasks;

import android.os.Handler;

/**
 * Owns the handler on which connection state and errors are handled.
 */
public final class ApiManager {
    public final Handler handler;

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
