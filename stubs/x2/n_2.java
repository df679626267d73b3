// Stand-in for the step that logs a dismissal (type c) of message b with handler a once the installation id is known.
package x2;

import com.google.android.gms.tasks.OnSuccessListener;

import y6.g0_2;

public final class n_2 implements OnSuccessListener<String> {
    public final g0_2 a;
    public final c7.h_2 b;
    public final Object c;

    public n_2(g0_2 a, c7.h_2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onSuccess(String installationId) {
        p7.v.a_2 builder = a.a(b, installationId);
        ((n6.a_2) builder.b).c = c;
        a.a.f(((n6.a_2) builder.i()).e());
    }
}
