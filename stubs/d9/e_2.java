// Stand-in for RxJava's Maybe.filter: the value of source when test holds for it.
package d9;

import java.util.function.Predicate;

import r8.h_2;

public final class e_2<T> extends h_2<T> {
    public final h_2<T> source;
    public final Predicate<Object> test;

    public e_2(h_2<T> source, Predicate<Object> test) {
        this.source = source;
        this.test = test;
    }

    @Override
    public T b() throws Exception {
        T value = source.b();
        return value != null && test.test(value) ? value : null;
    }
}
