/*
 * Checks that ResultFinalizer.finalize releases the Releasable result held by the pending result
 * it wraps.
 */
package app.api.tasks;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.*;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.junit.Test;

public class ResultFinalizerTest {
    /**
     * A Result that also implements Releasable and records whether release was called; getStatus
     * is not needed by this test.
     */
    static class Held implements Result, Releasable {
        boolean released;

        @Override
        public Status getStatus() {
            return null;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    @Test
    public void releasesResult() throws Throwable {
        BasePendingResult<Held> pending = new BasePendingResult<Held>() {
            @Override
            public Held a(Status status) {
                return null;
            }
        };
        pending.f = new Held();
        // finalize is called directly rather than left to the garbage collector, so the outcome is
        // deterministic.
        new ResultFinalizer(pending).finalize();
        assertTrue(pending.f.released);
    }
}
