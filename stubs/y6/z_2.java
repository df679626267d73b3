// Stand-in for the fetch's success (f) and error (g) steps, which leave what they are given alone.
package y6;

import java.util.function.Consumer;

public final class z_2 {
    public static final Consumer<Object> f = response -> {};
    public static final Consumer<Object> g = error -> {};
}
