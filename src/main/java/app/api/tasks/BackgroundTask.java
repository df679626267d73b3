/*
 * Runnable that dispatches on taskType to one of several unrelated deferred jobs, casting payload
 * to the type each case expects. The jobs are: resuming a client, reporting a connection failure,
 * resetting a value, refreshing a controller, marking and cleaning asset pack directories,
 * rescanning installed packs, setting up notification delegation, persisting a preference-backed
 * queue, or timing out an intent. The payload's runtime type must match taskType, or the cast
 * throws ClassCastException.
 */
package app.api.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import assetpack.AssetLocation;
import assetpack.AssetPackManager;
import assetpack.Extractor;
import assetpack.PackStorage;
import defaults.DefaultListener;
import listeners.TaskListener;
import notifications.DelegationInitializer;
import notifications.IntentQueue;
import notifications.PreferencesQueue;
import tasks.ListenerEntry;
import tasks.PendingTask;
import worker.Controller;
import worker.ControllerHolder;
import worker.ResettableValue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class BackgroundTask implements Runnable {
    /**
     * Cases 0 and 2 through 8 have their own branches. Every other value, including 1, takes the
     * intent-timeout default branch.
     */
    public final int taskType;
    /**
     * Not final, so it can be replaced after construction; its type must still fit taskType when
     * run is called.
     */
    public Object payload;

    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((GoogleApiClientImpl) this.payload).resume();
                return;
            case 2:
                CallbackHolder callbacks = ((ClientHolder) this.payload).callbacks;
                // Reports ConnectionResult code 4 (SIGN_IN_REQUIRED) to the holder's callbacks,
                // which must implement ConnectionFailureHandler.
                ConnectionResult result = new ConnectionResult(4);
                ((ConnectionFailureHandler) callbacks).reportFailure(result);
                return;
            case 3:
                ResettableValue resettable = (ResettableValue) this.payload;
                resettable.current = resettable.initial;
                return;
            case 4:
                Controller controller = ((ControllerHolder) this.payload).controller;
                // pending is cleared before refresh, so refresh sees no pending value.
                controller.pending = null;
                controller.refresh();
                return;
            case 5:
                // For each pack directory that can be listed, the loop cleans it, finds its latest
                // version, and drops a stale.tmp marker in that version's folder when the version
                // differs from versionProvider. It then cleans every child.
                for (File file : (ArrayList<File>) ((PackStorage) this.payload).listPackDirectories()) {
                    // listFiles returns null for a non-directory or on an I/O error; such entries
                    // are skipped.
                    if (file.listFiles() != null) {
                        PackStorage.cleanUp(file);
                        long version = PackStorage.latestVersion(file, false);
                        if (((PackStorage) this.payload).versionProvider.get() != version) {
                            // Example: latest version 3 against a provider value of 4 gives
                            // <packDir>/3/stale.tmp.
                            File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try {
                                // createNewFile leaves an existing marker as it is and returns
                                // false, so running this again does not throw.
                                marker.createNewFile();
                            } catch (IOException e) {
                                // A failed write is only logged; the remaining directories are
                                // still processed.
                                PackStorage.log.error("Could not write staleness marker.");
                            }
                        }
                        // listFiles is called again here, so it reflects what cleanUp already
                        // removed.
                        for (File child : file.listFiles()) {
                            PackStorage.cleanUp(child);
                        }
                    }
                }
                return;
            case 6:
                AssetPackManager assetPackManager = (AssetPackManager) this.payload;
                Extractor extractor = (Extractor) assetPackManager.extractor.get();
                PackStorage storage = assetPackManager.assetPackService;
                Objects.requireNonNull(storage);
                // packs maps each pack name to its describePack value; locations maps it to its
                // path and canonical assets path.
                HashMap<String, Long> packs = new HashMap<>();
                HashMap<String, AssetLocation> locations = new HashMap<>();
                // One IOException, from getCanonicalPath or the listing, ends the whole scan, but
                // locations gathered before it are still used below.
                try {
                    for (File packDirectory : (ArrayList<File>) storage.listPackDirectories()) {
                        String packPath = storage.resolvePackPath(packDirectory.getName());
                        AssetLocation location = null;
                        // A null path skips the pack silently; a path without an assets directory
                        // is logged and skipped.
                        if (packPath != null) {
                            File assetsDirectory = new File(packPath, "assets");
                            if (assetsDirectory.isDirectory()) {
                                String canonicalPath = assetsDirectory.getCanonicalPath();
                                location = new AssetLocation(packPath, canonicalPath);
                            } else {
                                PackStorage.log.error("Failed to find assets directory: %s", assetsDirectory);
                            }
                        }
                        if (location != null) {
                            locations.put(packDirectory.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    PackStorage.log.error("Could not process directory while scanning installed packs: %s", e);
                }
                // Only packs that got a location are described, so packs ends up with the same
                // keys as locations.
                for (String packName : locations.keySet()) {
                    packs.put(packName, storage.describePack(packName));
                }
                PendingTask task = extractor.update(packs);
                Executor executor = (Executor) assetPackManager.executor.get();
                // Two listeners go on the manager's executor: a TaskListener over storage with
                // code 6, then DefaultListener. notifyIfComplete is called after each add.
                TaskListener taskListener = new TaskListener(storage, 6);
                task.listeners.add(new ListenerEntry(executor, taskListener));
                task.notifyIfComplete();
                task.listeners.add(new ListenerEntry((Executor) assetPackManager.executor.get(), DefaultListener.INSTANCE));
                task.notifyIfComplete();
                return;
            case 7:
                Context context = ((FirebaseMessaging) this.payload).d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to context when getApplicationContext returns null. Once the
                // proxy_notification_initialized preference is true, the whole case does nothing.
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Stays true when the package manager, app info or metadata key is missing, or
                    // the package is not found. Only an explicit metadata boolean can make it
                    // false.
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        delegationEnabled = true;
                    }
                    // Below Android Q only an already-completed Task is made and dropped. On Q and
                    // later DelegationInitializer runs right here on this thread, and the
                    // resulting task is fetched but not awaited.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Tasks.forResult(null);
                    } else {
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        new DelegationInitializer(context, delegationEnabled, source).run();
                        source.getTask();
                    }
                }
                return;
            case 8:
                PreferencesQueue queue = (PreferencesQueue) this.payload;
                // Holding the entries lock keeps the list from changing while it is joined.
                synchronized (queue.entries) {
                    SharedPreferences.Editor edit = queue.preferences.edit();
                    // Every entry is followed by the separator, the last one too. Example:
                    // ["a","b"] with "," is stored as "a,b,".
                    StringBuilder sb = new StringBuilder();
                    for (String entry : queue.entries) {
                        sb.append(entry);
                        sb.append(queue.separator);
                    }
                    // commit writes synchronously on this thread before returning.
                    edit.putString(queue.key, sb.toString()).commit();
                }
                return;
            default:
                IntentQueue.IntentRequest request = (IntentQueue.IntentRequest) this.payload;
                String action = request.intent.getAction();
                // A null action shows as "null".
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + action + " App may get closed.");
                // trySetResult does nothing if the completion was already settled, so a late
                // timeout does not throw.
                request.completion.trySetResult(null);
                return;
        }
    }
}
