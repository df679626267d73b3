// Stand-in for the campaign cache: the cached fetch response d.
package y6;

public final class g_2 {
    public o7.e_2 d;
}
