// Stand-in for the impression counter store: the cached source c of the counters.
package y6;

public final class s0 {
    public static final p0_2 d = new p0_2();
    public r8.h_2 c;
}
