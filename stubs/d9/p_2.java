// Stand-in for RxJava's Maybe.onErrorResumeNext: on an error, the source that resume gives for it.
package d9;

import r8.h_2;

public final class p_2<T> extends h_2<Object> {
    public final h_2<T> source;
    public final w8.c_2 resume;

    public p_2(h_2<T> source, w8.c_2 resume) {
        this.source = source;
        this.resume = resume;
    }

    @Override
    public Object b() throws Exception {
        try {
            return source.b();
        } catch (Exception e) {
            return ((h_2<?>) resume.apply(e)).b();
        }
    }
}
