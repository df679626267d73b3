// Stand-in for androidx.lifecycle.n_2 (a library class under a shrunk name, not served): the
// holder type FeatureApiCall.Builder keeps; nothing calls into it.
package androidx.lifecycle;

public final class n_2 {
}
