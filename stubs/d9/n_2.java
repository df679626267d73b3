// Stand-in for RxJava's Maybe.flatMap: the source that step gives for the value of source.
package d9;

import r8.h_2;

public final class n_2<T> extends h_2<Object> {
    public final h_2<T> source;
    public final w8.c_2 step;

    public n_2(h_2<T> source, w8.c_2 step) {
        this.source = source;
        this.step = step;
    }

    @Override
    public Object b() throws Exception {
        T value = source.b();
        return value == null ? null : ((h_2<?>) step.apply(value)).b();
    }
}
