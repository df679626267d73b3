/*
 * Keeps weakly held pending results and task sources, each with a Boolean flag, and fails them all
 * with one Status on demand. Entries leave when their keys are garbage collected, or through
 * RemoteOnCompleteListener once a task completes.
 */
package app.api.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingCallRegistry {
    /**
     * Weak keys let a result that nobody else references drop out of the map. synchronizedMap
     * guards single operations only, not iteration.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    /**
     * With onApiCallComplete true every entry is failed; otherwise only entries flagged true are.
     * Example: flags {A:true, B:false} with false fails only A.
     */
    public final void failAll(boolean onApiCallComplete, Status result) {
        Map<BasePendingResult<?>, Boolean> results;
        Map<TaskCompletionSource<?>, Boolean> tasks;
        // Snapshots are taken under each map's lock, because iterating a synchronizedMap needs
        // that lock. Failing then runs on the copies, whose strong keys cannot vanish mid-loop.
        synchronized (this.pendingResults) {
            results = new HashMap<>(this.pendingResults);
        }
        synchronized (this.pendingTasks) {
            tasks = new HashMap<>(this.pendingTasks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : results.entrySet()) {
            if (onApiCallComplete || entry.getValue()) {
                BasePendingResult pendingResult = entry.getKey();
                synchronized (pendingResult.a) {
                    if (!pendingResult.b()) {
                        pendingResult.c(pendingResult.a(result));
                        pendingResult.i = true;
                    }
                }
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : tasks.entrySet()) {
            if (onApiCallComplete || entry.getValue()) {
                // trySetException leaves a task that already has a result unchanged.
                entry.getKey().trySetException(new ApiException(result));
            }
        }
    }
}
