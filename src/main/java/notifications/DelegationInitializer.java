package notifications;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Lets Google Play services post this app's notifications (or stops it), notes in preferences
 * that this was done, then completes source.
 */
public final class DelegationInitializer implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource<Void> source;

    public DelegationInitializer(Context context, boolean enabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public final void run() {
        context.getSystemService(NotificationManager.class)
                .setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true).apply();
        source.trySetResult(null);
    }
}
