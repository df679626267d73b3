// Stand-in for two stream steps: run caches impression list c in holder b; apply fetches campaigns for c with fetcher b.
package w2;

public final class l_2 implements w8.a_2, w8.c_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((y6.v) b).b = r8.h_2.e(c);
    }

    @Override
    public Object apply(Object installationId) {
        return r8.h_2.e(((y6.d0_2) b).m.apply(c));
    }
}
