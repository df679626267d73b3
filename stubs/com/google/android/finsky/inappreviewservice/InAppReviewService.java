// Stand-in for the Play Store app's in-app review service (the host, package com.android.vending),
// for runs without the Play Store: bind it in place of the real one (e.g. with Robolectric's
// setComponentNameAndServiceForBindService).
package com.google.android.finsky.inappreviewservice;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashSet;

/**
 * Answers review info requests: (token, package name, callback binder) in, (token, bundle with
 * confirmation_intent and is_review_no_op) out to the callback.
 */
public class InAppReviewService extends Service {
    /** Packages already given a review flow; the quota allows one, later ones show nothing. */
    public final HashSet<String> asked = new HashSet<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != FIRST_CALL_TRANSACTION + 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
                String packageName = data.readString();
                IBinder callback = data.readStrongBinder();
                Bundle info = new Bundle();
                Intent review = new Intent("com.google.android.finsky.IN_APP_REVIEW").setPackage(getPackageName()).putExtra("package_name", packageName);
                info.putParcelable("confirmation_intent", PendingIntent.getActivity(InAppReviewService.this, 0, review, PendingIntent.FLAG_IMMUTABLE));
                info.putBoolean("is_review_no_op", !asked.add(packageName));
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
                answer.writeBundle(info);
                try {
                    callback.transact(FIRST_CALL_TRANSACTION + 1, answer, null, FLAG_ONEWAY);
                } finally {
                    answer.recycle();
                }
                return true;
            }
        };
    }
}
