// Stand-in for the in-app message stream's campaign fetch: data collection switch n, api client m, and j, k for its steps.
package y6;

public final class d0_2 {
    public final a_2 n;
    public final Object j;
    public final Object k;
    /** Gives the campaign fetch response for an impression list. */
    public final w8.c_2 m;

    public d0_2(a_2 n, Object j, Object k, w8.c_2 m) {
        this.n = n;
        this.j = j;
        this.k = k;
        this.m = m;
    }

    /** Whether automatic data collection is on. */
    public interface a_2 {
        boolean a();
    }
}
