package reviewservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import errors.ReviewFailure;

import java.util.ArrayList;

import tasks.TaskSource;

/**
 * Binds the Play Store's review service on first use and runs calls to it once bound. Used on the
 * main thread only.
 */
public final class ReviewConnection implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public final ArrayList<Runnable> waiting = new ArrayList<>();
    public IBinder service;
    public boolean binding;

    public ReviewConnection(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * Runs call now when bound, else after binding; when the service cannot be bound, source
     * fails instead.
     */
    public final void execute(Runnable call, TaskSource source) {
        if (service != null) {
            call.run();
            return;
        }
        waiting.add(call);
        if (!binding && !(binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE))) {
            waiting.clear();
            ReviewService.LOGGER.error("Failed to bind to the review service.");
            source.trySetFailure(new ReviewFailure(-1, 1));
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }

    /**
     * The binding stays: the system reconnects when the service is back, and calls wait till then.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
