/*
 * Fixes FeatureApiCall's first type parameter to Object, so subclasses choose only the result
 * type.
 */
package app.api.tasks;

import com.google.android.gms.common.Feature;

/**
 * A FeatureApiCall that TaskApiCall runs.
 */
public abstract class ApiCallImpl<ResultT> extends FeatureApiCall<Object, ResultT> {
    public ApiCallImpl(Feature[] features, boolean autoResolve) {
        super(features, autoResolve);
    }
}
