/*
 * Switches the asset pack state registry between active and inactive and refreshes it under the
 * registry's lock. When the registry becomes active and has no notifier, a background task (code
 * 6) for this manager is posted to the executor held in the fourth constructor slot.
 */
package assetpack;

import app.api.tasks.BackgroundTask;
import internal.LazyValue;
import internal.Logger;

import java.util.concurrent.Executor;

public final class AssetPackManager {
  public static final Logger logger;
  public final AssetPackService assetPackService;
  public final LazyValue extractor;
  public final AssetPackStateRegistry state;
  public final LazyValue executor;

  static {
    logger = new Logger("AssetPackManager");
  }

  public AssetPackManager(AssetPackService assetPackService, LazyValue extractor, AssetPackStateRegistry state, LazyValue executor) {
    this.assetPackService = assetPackService;
    this.extractor = extractor;
    this.state = state;
    this.executor = executor;
  }

  public final void updateActiveState(boolean active) {
    boolean hasNotifier;
    // The notifier is checked before active changes, so the decision to post the task reflects the
    // registry as it was before refresh ran.
    synchronized (this.state) {
      hasNotifier = this.state.notifier != null;
    }
    synchronized (this.state) {
      this.state.active = active;
      this.state.refresh();
    }
    // Turning the state off, or activating when a notifier already exists, posts no task.
    if (active && !hasNotifier) {
      ((Executor) this.executor.get()).execute(new BackgroundTask(this, 6));
    }
  }
}
