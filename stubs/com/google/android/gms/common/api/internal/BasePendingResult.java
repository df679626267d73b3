// Stand-in for play-services-base's BasePendingResult (not on the class path; the real one keeps
// these members private): the result slot, its lock and the calls PendingCallRegistry and
// ResultFinalizer make, under the names they use.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R extends Result> {
    /** Lock for the result. */
    public final Object a = new Object();
    /** The result, once set. */
    public R f;
    /** Set when the result was forced to a failure. */
    public boolean i;

    /** A failed result carrying status. */
    public abstract R a(Status status);

    /** Whether the result is set. */
    public final boolean b() {
        return f != null;
    }

    public final void c(R result) {
        f = result;
    }

    /** Releases a result that holds resources. */
    public static void e(Result result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }
}
