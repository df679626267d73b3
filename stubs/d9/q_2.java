// Stand-in for RxJava's Maybe.doOnSuccess/doOnError: hands the value or the error of source to a consumer.
package d9;

import java.util.function.Consumer;

import r8.h_2;

public final class q_2<T> extends h_2<T> {
    public final h_2<T> source;
    public final Consumer<Object> onSuccess;
    public final Consumer<Object> onError;

    public q_2(h_2<T> source, Consumer<Object> onSuccess, Consumer<Object> onError) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public T b() throws Exception {
        T value;
        try {
            value = source.b();
        } catch (Exception e) {
            // If onError itself throws, its exception takes the place of e, whereas RxJava's
            // doOnError passes both on together in a CompositeException.
            onError.accept(e);
            throw e;
        }
        if (value != null) {
            onSuccess.accept(value);
        }
        return value;
    }
}
