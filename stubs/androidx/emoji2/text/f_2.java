// Stand-in for a task merged into this package: tells a render-error listener (b) of message c and error d.
package androidx.emoji2.text;

import n6.n_2;
import y6.k_2;

public final class f_2 implements Runnable {
    public final Object b;
    public final Object c;
    public final Object d;
    public final int a;

    public f_2(Object b, Object c, Object d, int a) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = a;
    }

    @Override
    public void run() {
        ((k_2.c_2) b).a((c7.h_2) c, (n_2.b_2) d);
    }
}
