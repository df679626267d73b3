/*
 * Tells the remote asset pack service that one chunk of a slice has been transferred. It packs the
 * session id, module name, slice id and chunk number into a Bundle and calls
 * notifyChunkTransferred with the client's type and default options. The reply goes to a
 * ChunkTransferredCallback.
 */
package assetpack;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteAssetPackService;
import internal.RemoteTask;
import tasks.TaskSource;

public final class ChunkTransferredTask extends RemoteTask {
  public final AssetPackServiceClient manager;
  public final int sessionId;
  public final String moduleName;
  public final String sliceId;
  public final int chunkNumber;
  public final TaskSource taskSource;

  public ChunkTransferredTask(
      AssetPackServiceClient manager,
      TaskSource taskSource,
      int sessionId,
      String moduleName,
      String sliceId,
      int chunkNumber,
      TaskSource secondTaskSource) {
    // The first TaskSource goes to RemoteTask, while the second is kept for the callback, so the
    // two can be distinct.
    super(taskSource);
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.sliceId = sliceId;
    this.chunkNumber = chunkNumber;
    this.taskSource = secondTaskSource;
  }

  @Override
  public final void run() {
    try {
      // Casts the client's current connection service, so run relies on that connection already
      // holding a RemoteAssetPackService.
      RemoteAssetPackService client = (RemoteAssetPackService) this.manager.connection.service;
      Bundle extras = new Bundle();
      extras.putInt("session_id", sessionId);
      extras.putString("module_name", moduleName);
      extras.putString("slice_id", sliceId);
      extras.putInt("chunk_number", chunkNumber);
      client.notifyChunkTransferred(this.manager.type, extras, AssetPackServiceClient.defaultOptions(),
          new ChunkTransferredCallback(this.manager, this.taskSource));
    } catch (RemoteException e) {
      // A RemoteException is logged under the name notifyChunkTransferred and not rethrown from
      // run.
      AssetPackServiceClient.logger.logException(e, "notifyChunkTransferred");
    }
  }
}
