/*
 * A stateless shared listener that reports failed pack-sync tasks to AssetPackManager's logger and
 * ignores successful ones.
 */
package defaults;

import assetpack.AssetPackManager;
import tasks.PendingTask;
import tasks.TaskCompleteListener;

/**
 * Logs a failed pack task.
 */
public final class DefaultListener implements TaskCompleteListener {
    public static final DefaultListener INSTANCE = new DefaultListener();

    @Override
    public final void onComplete(PendingTask task) {
        if (task.failure != null) {
            // The failure fills the %s, so its toString appears in the log line.
            AssetPackManager.logger.error("Could not sync active asset packs. %s", task.failure);
        }
    }
}
