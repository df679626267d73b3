/*
 * Robolectric tests of BackgroundTask, which is given a target and an integer kind. Kind 0 resumes
 * a client's queued calls, 1 completes an intent request, 2 reports a connection failure, 3 resets
 * a value, 4 refreshes a controller, 5 cleans pack folders, 6 scans installed packs, 7 sets
 * notification delegation and 8 writes a preference queue. Each test builds its target, runs the
 * task once or more and checks the side effects. Tests that touch files work under a temporary
 * folder.
 */
package app.api.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.*;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import assetpack.*;
import internal.LazyValue;
import notifications.*;
import tasks.PendingTask;
import worker.*;

import java.io.File;
import java.util.*;
import java.util.concurrent.Executor;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * Gives each test a fresh temporary directory, and file() resolves paths under it, so pack
     * trees from one test cannot affect another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();

    File file(String path) {
        return new File(folder.getRoot(), path);
    }

    @Test
    public void resumesClient() {
        StubClient connection = new StubClient();
        GoogleApiClientImpl<?> client = new GoogleApiClientImpl<>(connection);
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        client.queue.add(TaskApiCallTest.call(null, source));
        new BackgroundTask(client, 0).run();
        // The queued call completes with the connection it is executed on (see
        // TaskApiCallTest.call), so getting the stub back shows that kind 0 ran the queue against
        // this client's connection.
        assertSame(connection, source.getTask().getResult());
    }

    @Test
    public void reportsResetsAndRefreshes() {
        ConnectionResult[] reported = new ConnectionResult[1];
        // Kind 2 on a ClientHolder hands a ConnectionResult to the failure handler, and the test
        // expects error code 4.
        new BackgroundTask(new ClientHolder((ConnectionFailureHandler) r -> reported[0] = r), 2).run();
        assertEquals(4, reported[0].getErrorCode());
        ResettableValue value = new ResettableValue("a");
        value.current = "b";
        // Kind 3 puts current back to initial: current is changed from "a" to "b" by hand, and
        // after the run it is "a" again.
        new BackgroundTask(value, 3).run();
        assertEquals("a", value.current);
        Object[] seen = {"unset"};
        Controller controller = new Controller() {
            @Override
            public void refresh() {
                seen[0] = pending;
            }
        };
        controller.pending = "x";
        new BackgroundTask(new ControllerHolder(controller), 4).run();
        // pending is "x" before the run, yet refresh records null rather than "unset". So refresh
        // was called, and pending had already been cleared when it ran.
        assertNull(seen[0]);
    }

    @Test
    public void cleansPacksAndMarksStaleVersion() {
        file("p/2/1").mkdirs();
        file("p/3/1").mkdirs();
        file("p/3/2").mkdirs();
        // Folder p holds version folders 2 and 3, and 3 holds slots 1 and 2. With the supplier
        // returning 4, the test expects folder 2 and slot 3/1 removed, slot 3/2 kept, and
        // stale.tmp created in folder 3.
        new BackgroundTask(new AssetPackService(folder.getRoot(), () -> 4L), 5).run();
        assertFalse(file("p/2").exists() || file("p/3/1").exists());
        assertTrue(file("p/3/2").exists() && file("p/3/stale.tmp").exists());
    }

    @Test
    public void scansInstalledPacksIntoExtractor() {
        file("a/7/1/assets").mkdirs();
        file("b/7/1").mkdirs();
        file("c").mkdirs();
        Map<String, Long> seen = new HashMap<>();
        // The extractor records the packs it is handed and returns an already completed task that
        // names pack a.
        Extractor extractor = packs -> {
            seen.putAll(packs);
            PendingTask<Object> task = new PendingTask<>();
            task.trySet(Collections.singletonList("a"), null);
            return task;
        };
        // The executor supplier yields Runnable::run, so work triggered by the completed task runs
        // inline and has finished before run returns to the assertions.
        AssetPackManager manager = new AssetPackManager(new AssetPackService(folder.getRoot(), () -> 7L),
                new LazyValue(() -> extractor), new AssetPackStateRegistry(), new LazyValue(() -> (Executor) Runnable::run));
        new BackgroundTask(manager, 6).run();
        // With the supplier at 7, only a/7/1 has an assets folder, so the extractor sees just {a:
        // 1}. Folder b lacks assets and c has no version tree, so neither is passed.
        assertEquals(Collections.singletonMap("a", 1L), seen);
        assertFalse(file("a").exists());
    }

    @Test
    public void delegatesNotificationsOnceByManifestFlag() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Runnable task = new BackgroundTask(new FirebaseMessaging(app), 7);
        task.run();
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        // Clearing the messaging preferences removes the proxy_notification_initialized mark left
        // by the first run. Delegation is therefore applied again, now with the manifest flag set
        // to false, so the delegate is cleared.
        app.getSharedPreferences("com.google.firebase.messaging", 0).edit().clear().commit();
        task.run();
        assertNull(manager.getNotificationDelegate());
        // This time the mark from the previous run is kept, so the third run changes nothing and
        // the delegate set by hand stays "x".
        manager.setNotificationDelegate("x");
        task.run();
        assertEquals("x", manager.getNotificationDelegate());
    }

    @Test
    public void writesPreferenceQueue() {
        SharedPreferences preferences = app.getSharedPreferences("q", 0);
        PreferencesQueue queue = new PreferencesQueue(preferences, "k", ",");
        queue.entries.add("a");
        queue.entries.add("b");
        new BackgroundTask(queue, 8).run();
        // Kind 8 joins the entries in order, each followed by the separator, so "a" and "b" with
        // "," are stored as "a,b," with a trailing comma.
        assertEquals("a,b,", preferences.getString("k", null));
    }

    @Test
    public void completesSlowIntent() {
        IntentQueue.IntentRequest request = new IntentQueue.IntentRequest(new Intent("x"));
        // Only completion of the request's source is checked, not whether it holds a result or a
        // failure.
        new BackgroundTask(request, 1).run();
        assertTrue(request.completion.getTask().isComplete());
    }
}
