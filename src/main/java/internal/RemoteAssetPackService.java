package internal;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

/**
 * The Play Store's asset-pack service: it is told of transfer progress for a package and answers
 * each notice through its callback.
 */
public interface RemoteAssetPackService {
    void notifyChunkTransferred(String packageName, Bundle extras, Bundle options, ResultReceiver callback)
            throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle extras, Bundle options, ResultReceiver callback)
            throws RemoteException;
}
