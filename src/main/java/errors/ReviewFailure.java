package errors;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * A review request that failed. errorCode is the review error (-1: no usable Play Store app),
 * statusCode the code of the Status it carries (1: service missing).
 */
public final class ReviewFailure extends ApiException {

    public ReviewFailure(int errorCode, int statusCode) {
        super(new Status(statusCode, String.format(Locale.US, "Review Error(%d)", errorCode)));
    }
}
