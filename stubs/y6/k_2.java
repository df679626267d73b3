// Stand-in for the in-app messaging listener manager: dismiss (b) and render-error (c) listeners, and their executor f.
package y6;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 {
    public static final ExecutorService f = Executors.newSingleThreadExecutor();
    public final Map<Object, b_2> b = new HashMap<>();
    public final Map<Object, c_2> c = new HashMap<>();

    public interface b_2 {
        void a(c7.h_2 message);
    }

    public interface c_2 {
        void a(c7.h_2 message, n6.n_2.b_2 error);
    }
}
