// Stand-in for Firebase In-App Messaging's display interface: shows a message given to it.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(c7.h_2 inAppMessage, n6.n_2 callbacks);
}
