// Stand-in for Firebase Cloud Messaging's service (the real AAR has other members): a plain
// Android service whose two hooks e() and d() its subclass overrides; no messages ever arrive.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void e() {
    }

    public void d() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
