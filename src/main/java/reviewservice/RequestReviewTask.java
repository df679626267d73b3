package reviewservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.ReviewInfo;

import tasks.TaskSource;

/**
 * One review info request to the bound Play Store service. The task itself is the callback binder
 * the service answers on, with a bundle holding confirmation_intent and is_review_no_op.
 */
public final class RequestReviewTask extends Binder implements Runnable {
    public final ReviewService service;
    /** Fails when the call cannot be made. */
    public final TaskSource source;
    /** Gets the ReviewInfo. */
    public final TaskSource resultSource;

    public RequestReviewTask(ReviewService service, TaskSource source, TaskSource resultSource) {
        this.service = service;
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    public final void run() {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(ReviewService.SERVICE);
            data.writeString(service.packageName);
            data.writeStrongBinder(this);
            service.connection.service.transact(FIRST_CALL_TRANSACTION + 1, data, null, FLAG_ONEWAY);
        } catch (RemoteException e) {
            ReviewService.LOGGER.error("requestInAppReview failed: %s", e);
            source.trySetFailure(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION + 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ReviewService.CALLBACK);
        Bundle info = data.readBundle();
        ReviewService.LOGGER.info("onGetLaunchReviewFlowInfo");
        resultSource.trySetResult(new ReviewInfo(info.getParcelable("confirmation_intent"), info.getBoolean("is_review_no_op")));
        return true;
    }
}
