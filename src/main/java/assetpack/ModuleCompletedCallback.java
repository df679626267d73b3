/*
 * Receives the remote service's reply to a module-completed notice as a ResultReceiver and settles
 * the given TaskSource from it. The session, module and status are captured when it is built, so
 * resultData is never read.
 */
package assetpack;

import android.os.Bundle;
import android.os.ResultReceiver;

import common.PackOperationException;
import tasks.TaskSource;

/**
 * The service's answer to a module-completed notice: code 0 completes the task source with the
 * module's status, any other fails it.
 */
public final class ModuleCompletedCallback extends ResultReceiver {
  public final AssetPackServiceClient manager;
  public final TaskSource taskSource;
  public final int sessionId;
  public final String moduleName;
  public final int status;

  public ModuleCompletedCallback(
      AssetPackServiceClient manager, TaskSource taskSource, int sessionId, String moduleName, int status) {
    // With a null handler, ResultReceiver runs onReceiveResult directly on the thread that
    // delivers the reply instead of posting it.
    super(null);
    this.manager = manager;
    this.taskSource = taskSource;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.status = status;
  }

  @Override
  protected final void onReceiveResult(int resultCode, Bundle resultData) {
    if (resultCode == 0) {
      // The status passed in when it was built becomes the task's result, not anything sent in the
      // reply.
      taskSource.trySetResult(status);
    } else {
      taskSource.trySetFailure(new PackOperationException(
          "notifyModuleCompleted failed for " + moduleName + " in session " + sessionId + ": " + resultCode));
    }
  }
}
