// Stand-in for the impression list store: storage a and the cached source b of the list.
package y6;

import java.util.concurrent.atomic.AtomicReference;

public final class v {
    public static final o7.b_2 c = new o7.b_2();
    public final AtomicReference<Object> a;
    public r8.h_2 b;

    public v(AtomicReference<Object> a) {
        this.a = a;
    }
}
