/*
 * Runs a chunk-transferred notice through the service client twice: against a host that records
 * the bundles it receives, and against a stub whose calls throw RemoteException. The send helper
 * puts the chosen service object straight into the client's connection and runs the task
 * synchronously. It then returns the task source, whose task the test checks for completion or
 * failure.
 */
package assetpack;

import static org.junit.Assert.*;

import android.os.*;

import com.android.vending.AssetModuleService;

import internal.RemoteAssetPackService;
import tasks.TaskSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChunkTransferredTaskTest {
    /**
     * Stub remote service whose two notify calls both throw; the module-completed test reuses it
     * to drive the error path.
     */
    static final RemoteAssetPackService BROKEN = new RemoteAssetPackService() {
        @Override
        public void notifyChunkTransferred(String p, Bundle e, Bundle o, ResultReceiver c) throws RemoteException {
            throw new RemoteException("down");
        }

        @Override
        public void notifyModuleCompleted(String p, Bundle e, Bundle o, ResultReceiver c) throws RemoteException {
            throw new RemoteException("down");
        }
    };

    static TaskSource send(Object service) {
        AssetPackServiceClient client = new AssetPackServiceClient("com.example");
        client.connection.service = service;
        TaskSource source = new TaskSource();
        // Only the last argument is the source checked afterwards; the second is a fresh,
        // unrelated source. The values 7, "pack", "slice" and 3 must reappear as session_id,
        // module_name, slice_id and chunk_number in the sent bundle.
        new ChunkTransferredTask(client, new TaskSource(), 7, "pack", "slice", 3, source).run();
        return source;
    }

    @Test
    public void sendsNoticeAndCompletesOnAnswer() {
        AssetModuleService host = new AssetModuleService();
        TaskSource source = send(host);
        Bundle sent = host.notices.get(0);
        assertEquals(7, sent.getInt("session_id"));
        assertEquals("pack", sent.getString("module_name"));
        assertEquals("slice", sent.getString("slice_id"));
        assertEquals(3, sent.getInt("chunk_number"));
        assertTrue(source.task.complete && source.task.failure == null);
    }

    @Test
    public void logsRemoteException() {
        // A thrown RemoteException leaves the task incomplete and logs the method name under the
        // AssetPackServiceImpl tag.
        assertFalse(send(BROKEN).task.complete);
        assertEquals("notifyChunkTransferred", ShadowLog.getLogsForTag("AssetPackServiceImpl").get(0).msg);
    }
}
