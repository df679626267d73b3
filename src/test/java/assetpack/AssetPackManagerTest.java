/*
 * Checks that turning the asset pack manager active while no notifier is set hands one background
 * task to the executor, with task type 6 and the manager as payload. Once a notifier exists, later
 * calls queue nothing more but still update the active flag.
 */
package assetpack;

import static org.junit.Assert.*;

import internal.LazyValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.tasks.BackgroundTask;

@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerTest {
    @Test
    public void queuesScanWhenTurnedActiveWithoutNotifier() {
        List<Runnable> queued = new ArrayList<>();
        AssetPackStateRegistry state = new AssetPackStateRegistry();
        // The executor is a method reference that only records runnables, so queued tasks never
        // run and the test can inspect them.
        AssetPackManager manager = new AssetPackManager(null, null, state, new LazyValue(() -> (Executor) queued::add));
        manager.updateActiveState(true);
        assertTrue(state.active);
        BackgroundTask task = (BackgroundTask) queued.get(0);
        assertEquals(6, task.taskType);
        assertSame(manager, task.payload);
        state.notifier = new Object();
        manager.updateActiveState(true);
        manager.updateActiveState(false);
        assertEquals(1, queued.size());
        assertFalse(state.active);
    }
}
