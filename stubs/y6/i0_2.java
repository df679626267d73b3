// Stand-in for the step that writes impression list b into storage a.
package y6;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class i0_2 implements Callable<Object> {
    public final AtomicReference<Object> a;
    public final Object b;

    public i0_2(AtomicReference<Object> a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        a.set(b);
        return null;
    }
}
