// Stand-in for the step that logs a render error d of message c with handler b once the installation id is known.
package v2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class b_2 implements OnSuccessListener<String> {
    public final y6.g0_2 b;
    public final c7.h_2 c;
    public final Object d;
    public final int a;

    public b_2(y6.g0_2 b, c7.h_2 c, Object d, int a) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = a;
    }

    @Override
    public void onSuccess(String installationId) {
        new x2.n_2(b, c, d).onSuccess(installationId);
    }
}
