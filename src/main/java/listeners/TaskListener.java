package listeners;

import assetpack.PackStorage;
import tasks.PendingTask;
import tasks.TaskCompleteListener;

import java.util.List;

/**
 * Told when a pack task of the given kind succeeds: kind 6 (the installed-pack scan) removes the
 * packs its result names from storage.
 */
public final class TaskListener implements TaskCompleteListener {
    public final PackStorage storage;
    public final int kind;

    public TaskListener(PackStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (kind == 6 && task.failure == null) {
            for (Object pack : (List<?>) task.result) {
                storage.removePack((String) pack);
            }
        }
    }
}
