/*
 * Tells the remote asset pack service that a module has completed for a session. Only the session
 * id and module name travel in the Bundle. The status, together with the ids and the second
 * TaskSource, goes to a ModuleCompletedCallback, which handles the remote reply.
 */
package assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetPackService;
import internal.RemoteTask;
import tasks.TaskSource;

public final class ModuleCompletedTask extends RemoteTask {
  public final AssetPackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final TaskSource taskSource;
  public final int status;

  public ModuleCompletedTask(
      AssetPackServiceClient manager,
      TaskSource taskSource,
      int sessionId,
      String moduleName,
      TaskSource secondTaskSource,
      int status) {
    // The first TaskSource is handed to RemoteTask, while the second is reserved for the callback.
    super(taskSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.taskSource = secondTaskSource;
    this.status = status;
  }

  @Override
  public final void run() {
    try {
      RemoteAssetPackService client = (RemoteAssetPackService) this.manager.connection.service;
      Bundle extras = new Bundle();
      extras.putInt("session_id", sessionId);
      extras.putString("module_name", moduleName);
      // The status is never put into the extras, so the remote side sees only the session and
      // module, and the callback alone carries the status.
      client.notifyModuleCompleted(this.manager.type, extras, AssetPackServiceClient.defaultOptions(),
          new ModuleCompletedCallback(
              this.manager, this.taskSource, this.sessionId, this.moduleName, this.status));
    } catch (RemoteException e) {
      // A RemoteException is logged under the name notifyModuleCompleted and not rethrown from
      // run.
      AssetPackServiceClient.logger.logException(e, "notifyModuleCompleted");
    }
  }
}
