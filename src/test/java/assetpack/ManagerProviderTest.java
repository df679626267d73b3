/*
 * Checks that ManagerProvider builds a different holder for each of the kind codes 0, 1 and 2, and
 * that each holder passes on the very object its provider yields rather than an equal one.
 */
package assetpack;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerProviderTest {
    @Test
    public void buildsProductOfKind() {
        Context context = RuntimeEnvironment.getApplication();
        AssetPackService service = new AssetPackService(null, null);
        // Kind 0 exposes the value through callbacks.get(); kinds 1 and 2 expose it through plain
        // fields.
        assertSame(service, ((CallbackHolder) new ManagerProvider(() -> service, 0).get()).callbacks.get());
        assertSame(context, ((ContextHolder) new ManagerProvider(new ContextProvider(context), 1).get()).context);
        assertSame(service, ((AssetPackServiceHolder) new ManagerProvider(() -> service, 2).get()).service);
    }
}
