package assetpack;

import android.os.Bundle;
import android.os.ResultReceiver;

import common.PackOperationException;
import tasks.TaskSource;

/**
 * The service's answer to a chunk-transferred notice: code 0 completes the task source, any other
 * fails it.
 */
public final class ChunkTransferredCallback extends ResultReceiver {
  public final AssetPackServiceClient manager;
  public final TaskSource taskSource;

  public ChunkTransferredCallback(AssetPackServiceClient manager, TaskSource taskSource) {
    super(null);
    this.manager = manager;
    this.taskSource = taskSource;
  }

  @Override
  protected final void onReceiveResult(int resultCode, Bundle resultData) {
    if (resultCode == 0) {
      taskSource.trySetResult(null);
    } else {
      taskSource.trySetFailure(new PackOperationException("notifyChunkTransferred failed: " + resultCode));
    }
  }
}
