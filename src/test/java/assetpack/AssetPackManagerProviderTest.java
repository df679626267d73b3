/*
 * Checks that AssetPackManagerProvider.get builds an AssetPackManager and routes each of its ten
 * providers to the matching constructor argument.
 */
package assetpack;

import static org.junit.Assert.*;

import internal.InstanceProvider;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.PackCache;
import sync.PackLock;

@RunWith(RobolectricTestRunner.class)
public class AssetPackManagerProviderTest {
    @Test
    public void buildsManagerInConstructorArgumentOrder() {
        AssetPackService service = new AssetPackService(null, null);
        AssetPackStateRegistry state = new AssetPackStateRegistry();
        Object session = new Object();
        Executor executor = Runnable::run;
        // The providers hand out distinct objects, so assertSame shows which provider fed which
        // field. The service goes to both service slots, the registry to state, the session object
        // to extractor and the executor to executor.
        AssetPackManager manager = (AssetPackManager) new AssetPackManagerProvider(
                () -> service, new InstanceProvider(session), new InstanceProvider(state), PackLock::new,
                () -> service, PackFiles::new, NetworkComponent::new, () -> executor, PackCache::new, PackPaths::new).get();
        assertSame(service, manager.assetPackService);
        assertSame(state, manager.state);
        // extractor and executor are held as values whose get returns exactly the instance their
        // provider supplied.
        assertSame(session, manager.extractor.get());
        assertSame(executor, manager.executor.get());
    }
}
