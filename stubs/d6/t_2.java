// Stand-in for the holder of an int that k_2 reads.
package d6;

public final class t_2 {
    public static int c;
}
