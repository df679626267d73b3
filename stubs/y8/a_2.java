// Stand-in for RxJava's Functions: d ignores what it is given; g_2 always gives a.
package y8;

import java.util.function.Consumer;

public final class a_2 {
    public static final Consumer<Object> d = value -> {};

    public static final class g_2<T> implements w8.c_2 {
        public final T a;

        public g_2(T a) {
            this.a = a;
        }

        @Override
        public Object apply(Object value) {
            return a;
        }
    }
}
