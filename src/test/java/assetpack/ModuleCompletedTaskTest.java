/*
 * Sends a module-completed notice through the client to a recording host and to the throwing stub
 * from the chunk test. On success the host sees a bundle holding exactly the session id and module
 * name, and the task completes with the status passed in. On a RemoteException the task stays
 * incomplete and the method name is logged.
 */
package assetpack;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.android.vending.AssetModuleService;

import tasks.TaskSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModuleCompletedTaskTest {
    static TaskSource send(Object service) {
        AssetPackServiceClient client = new AssetPackServiceClient("com.example");
        client.connection.service = service;
        TaskSource source = new TaskSource();
        // The final 4 is the status expected back as the task result; the second source passed in
        // is unrelated to the one returned.
        new ModuleCompletedTask(client, new TaskSource(), 7, "pack", source, 4).run();
        return source;
    }

    @Test
    public void sendsNoticeAndCompletesWithStatus() {
        AssetModuleService host = new AssetModuleService();
        TaskSource source = send(host);
        Bundle sent = host.notices.get(0);
        assertEquals(7, sent.getInt("session_id"));
        assertEquals("pack", sent.getString("module_name"));
        assertEquals(2, sent.size());
        assertEquals(4, source.task.result);
    }

    @Test
    public void logsRemoteException() {
        assertFalse(send(ChunkTransferredTaskTest.BROKEN).task.complete);
        assertEquals("notifyModuleCompleted", ShadowLog.getLogsForTag("AssetPackServiceImpl").get(0).msg);
    }
}
