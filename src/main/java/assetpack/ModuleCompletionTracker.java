package assetpack;

import java.util.HashSet;
import java.util.Set;

import common.PackOperationException;
import internal.Logger;

/**
 * Keeps which modules of which sessions have completed.
 */
public final class ModuleCompletionTracker {
  public static final Logger logger = new Logger("ModuleCompletionTracker");
  public final Set<String> completed = new HashSet<>();

  /**
   * Records the module as completed in the session; a second report of it is refused.
   */
  public final synchronized void notifyModuleCompleted(int sessionId, String moduleName) {
    if (!completed.add(sessionId + "/" + moduleName)) {
      throw new PackOperationException("Module " + moduleName + " already completed in session " + sessionId);
    }
  }
}
