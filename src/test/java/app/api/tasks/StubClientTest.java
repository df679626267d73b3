package app.api.tasks;

import static org.junit.Assert.*;

import org.junit.Test;

public class StubClientTest {
    @Test
    public void reportsNothingRequired() {
        StubClient client = new StubClient();
        assertEquals(0, client.getAvailableFeatures().length);
        assertEquals(0, client.getMinApkVersion());
        assertTrue(client.getRequiredScopes().isEmpty());
        assertNull(client.getSessionId());
        assertFalse(client.requiresAccount() || client.requiresSignIn());
    }
}
