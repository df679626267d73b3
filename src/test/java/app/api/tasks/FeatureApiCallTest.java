package app.api.tasks;

import static org.junit.Assert.*;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class FeatureApiCallTest {
    static FeatureApiCall<Object, Object> call(Feature[] features) {
        return new FeatureApiCall<Object, Object>(features, true) {
            @Override
            public void execute(api.ApiClient.ClientConnection connection, TaskCompletionSource source) {
            }
        };
    }

    @Test
    public void autoResolvesOnlyWithFeatures() {
        assertFalse(call(null).autoResolve);
        assertTrue(call(new Feature[0]).autoResolve);
    }
}
