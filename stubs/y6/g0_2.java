// Stand-in for the in-app message impression handler: event sink a, installations c, listeners f.
package y6;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class g0_2 {
    public final b_2 a;
    public final FirebaseInstallationsApi c;
    public final k_2 f;

    public g0_2(b_2 a, FirebaseInstallationsApi c, k_2 f) {
        this.a = a;
        this.c = c;
        this.f = f;
    }

    /** A builder of an event of message sent from installationId. */
    public p7.v.a_2 a(c7.h_2 message, String installationId) {
        return new p7.v.a_2(new n6.a_2(message.b.b(), installationId));
    }

    /** Logs the analytics event name of message. */
    public void b(c7.h_2 message, String name, boolean flag) {
        a.f(name);
    }

    /** Where events go. */
    public interface b_2 {
        void f(Object event);
    }
}
