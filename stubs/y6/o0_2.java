// Stand-in for the proto of a campaign's impression counter.
package y6;

import p7.v;

public final class o0_2 extends v {
    public long a;

    public o0_2(long a) {
        this.a = a;
    }

    public static v.a_2 A(o0_2 counter) {
        return new v.a_2(new o0_2(counter.a));
    }

    public static void u(o0_2 counter) {
        counter.a = 0;
    }

    public static void t(o0_2 counter, long count) {
        counter.a = count;
    }

    public long y() {
        return a;
    }
}
