/*
 * Checks that ServiceListener.onStateChanged(true) leaves a message on the handler given to
 * ApiManager, with what 1 and object Boolean.TRUE.
 */
package app.api.tasks;

import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceListenerTest {
    @Test
    public void postsStateAsMessageOne() {
        Handler handler = new Handler(Looper.getMainLooper());
        new ServiceListener(new ApiManager(handler)).onStateChanged(true);
        assertTrue(handler.hasMessages(1, Boolean.TRUE));
    }
}
