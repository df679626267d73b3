// Stand-in for a string helper merged into this package: starts a StringBuilder.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder l(String start) {
        return new StringBuilder(start);
    }
}
