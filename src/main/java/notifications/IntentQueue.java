package notifications;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Intents handed to a service.
 */
public final class IntentQueue {
    /**
     * An intent and the source its waiter is told through.
     */
    public static final class IntentRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
