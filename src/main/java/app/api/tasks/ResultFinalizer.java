/*
 * Holds a BasePendingResult and, when garbage collected, passes that result's field f to
 * BasePendingResult.e before the normal finalization.
 */
package app.api.tasks;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultFinalizer {
    public final BasePendingResult result;

    public ResultFinalizer(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.e(this.result.f);
        super.finalize();
    }
}
