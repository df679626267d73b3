/*
 * Extends Firebase's messaging service, overriding e and d with empty bodies.
 */
package com.calrenor.goldMessages;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    @Override
    public final void e() {
    }
    @Override
    public final void d() {

    }
    
}
