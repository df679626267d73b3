/*
 * Checks that the shared thread factory gives a new thread the fixed name
 * AssetPackBackgroundExecutor.
 */
package assetpack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BackgroundThreadFactoryTest {
    @Test
    public void namesThreads() {
        assertEquals("AssetPackBackgroundExecutor", BackgroundThreadFactory.INSTANCE.newThread(() -> { }).getName());
    }
}
