// Stand-in for the task that tells a dismiss listener (b) of message c.
package w2;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((y6.k_2.b_2) b).a((c7.h_2) c);
    }
}
