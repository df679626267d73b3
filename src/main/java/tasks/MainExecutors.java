/*
 * An Executor whose execute posts each command to a new Handler on the main looper. Commands
 * therefore run later on the main thread and never run inline on the caller's thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs task listeners on the main thread.
 */
public final class MainExecutors implements Executor {
    public static final Executor MAIN_THREAD = new MainExecutors();

    @Override
    public final void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
