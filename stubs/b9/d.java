// Stand-in for RxJava's Completable.fromCallable: a step run when a is called.
package b9;

import java.util.concurrent.Callable;

public final class d {
    public final Callable<?> a;

    public d(Callable<?> a) {
        this.a = a;
    }

    /** This step, then action. */
    public d d(w8.a_2 action) {
        return new d(() -> {
            a.call();
            action.run();
            return null;
        });
    }
}
