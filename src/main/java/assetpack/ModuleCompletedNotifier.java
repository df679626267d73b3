/*
 * Reports one module's completion for a session to its ModuleCompletionTracker as a Runnable. A
 * PackOperationException is logged rather than propagated.
 */
package assetpack;

import common.PackOperationException;

import java.util.Objects;

public final class ModuleCompletedNotifier implements Runnable {
  public final ModuleCompletionTracker owner;
  public final int sessionId;
  public final String moduleName;

  public ModuleCompletedNotifier(ModuleCompletionTracker owner, int sessionId, String moduleName) {
    this.owner = owner;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
  }

  @Override
  public final void run() {

    // A null owner throws NullPointerException outside the try, so it escapes run instead of being
    // logged.
    Objects.requireNonNull(owner);
    try {
      owner.notifyModuleCompleted(sessionId, moduleName);
    } catch (PackOperationException error) {
      ModuleCompletionTracker.logger.logMessage("notifyModuleCompleted failed", error);
    }
  }
}
