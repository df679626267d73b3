// Stand-in for the IronSource error (ad service, not rebuilt).
package com.ironsource.mediationsdk.logger;

public final class IronSourceError {
    public final int code;
    public final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
