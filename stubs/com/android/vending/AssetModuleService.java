// Stand-in for the Play Store's (com.android.vending) asset-pack service, the host behind
// internal.RemoteAssetPackService: keeps each notice it is sent and acknowledges it (code 0).
package com.android.vending;

import android.os.Bundle;
import android.os.ResultReceiver;

import internal.RemoteAssetPackService;

import java.util.ArrayList;
import java.util.List;

public final class AssetModuleService implements RemoteAssetPackService {
    public final List<Bundle> notices = new ArrayList<>();

    @Override
    public void notifyChunkTransferred(String packageName, Bundle extras, Bundle options, ResultReceiver callback) {
        notices.add(extras);
        callback.send(0, null);
    }

    @Override
    public void notifyModuleCompleted(String packageName, Bundle extras, Bundle options, ResultReceiver callback) {
        notices.add(extras);
        callback.send(0, null);
    }
}
