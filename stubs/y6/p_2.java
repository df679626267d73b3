// Stand-in for the display of message h, whose events go through handler f.
package y6;

public final class p_2 {
    public final g0_2 f;
    public final c7.h_2 h;

    public p_2(g0_2 f, c7.h_2 h) {
        this.f = f;
        this.h = h;
    }
}
