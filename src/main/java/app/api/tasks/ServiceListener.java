/*
 * Forwards each state change to the ApiManager's handler, so it is handled on the handler's thread
 * rather than the caller's.
 */
package app.api.tasks;

import android.os.Handler;
import android.os.Message;

public final class ServiceListener implements StateMonitor.Listener {
    public final ApiManager owner;

    public ServiceListener(ApiManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onStateChanged(boolean state) {
        Handler handler = this.owner.handler;
        // The message has what 1 and the boxed state as obj; arg1 and arg2 stay 0.
        Message obtainMessage = handler.obtainMessage(1, state);
        handler.sendMessage(obtainMessage);
    }
}
