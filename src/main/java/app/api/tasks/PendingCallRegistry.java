package app.api.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Weak keys let unreferenced results and tasks drop out without explicit removal. The Boolean
 * marks entries failed even when failAll is not called for every call.
 */
public final class PendingCallRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean onApiCallComplete, Status result) {
        HashMap hashMap;
        HashMap hashMap2;
        // Copies each map under its own lock and iterates the copy. Completing a task fires
        // RemoveOnCompleteListener, which removes from pendingTasks during the loop.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingTasks) {
            hashMap2 = new HashMap(this.pendingTasks);
        }
        for (Map.Entry key : (Set<Map.Entry>) hashMap.entrySet()) {
            // true fails every entry. false fails only entries registered with true.
            if (onApiCallComplete || ((Boolean) key.getValue()).booleanValue()) {
                BasePendingResult result2 = (BasePendingResult) key.getKey();
                // The check and the update share the result's lock, so a concurrent completion
                // cannot slip between them.
                synchronized (result2.a) {
                    if (!result2.b()) {
                        result2.c(result2.a(result));
                        result2.i = true;
                    }
                }
            }
        }
        for (Map.Entry key2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (onApiCallComplete || ((Boolean) key2.getValue()).booleanValue()) {
                ((TaskCompletionSource) key2.getKey()).trySetException(new ApiException(result));
            }
        }
    }
}
