/*
 * Checks that running the notifier records the session and module in the tracker as the key
 * "7/pack". A second run for the same pair is refused and logged under the ModuleCompletionTracker
 * tag with the message notifyModuleCompleted failed.
 */
package assetpack;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModuleCompletedNotifierTest {
    @Test
    public void reportsCompletionAndLogsRefusal() {
        ModuleCompletionTracker tracker = new ModuleCompletionTracker();
        new ModuleCompletedNotifier(tracker, 7, "pack").run();
        assertTrue(tracker.completed.contains("7/pack"));
        new ModuleCompletedNotifier(tracker, 7, "pack").run();
        assertEquals("notifyModuleCompleted failed", ShadowLog.getLogsForTag("ModuleCompletionTracker").get(0).msg);
    }
}
