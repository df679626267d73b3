// Stand-in for Firebase Cloud Messaging's entry point (the real AAR has other members): holds the
// context it was made with in d.
package com.google.firebase.messaging;

import android.content.Context;

public final class FirebaseMessaging {
    public final Context d;

    public FirebaseMessaging(Context d) {
        this.d = d;
    }
}
