// Stand-in for RxJava's Maybe: a source read on demand that gives one value, none (null) or an error.
package r8;

public abstract class h_2<T> {
    /** Reads the source: its value, or null when it is empty. */
    public abstract T b() throws Exception;

    public static <T> h_2<T> e(T value) {
        return new h_2<T>() {
            @Override
            public T b() {
                return value;
            }
        };
    }

    /** This source, or other when this one is empty. */
    public final h_2<T> g(h_2<T> other) {
        return new h_2<T>() {
            @Override
            public T b() throws Exception {
                T value = h_2.this.b();
                return value != null ? value : other.b();
            }
        };
    }
}
