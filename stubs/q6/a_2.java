// Stand-in for the in-app message display: the active message j, its callbacks k and what a_5 holds.
package q6;

import android.app.Activity;

public class a_2 {
    public final Object a_5;
    public c7.h_2 j;
    public n6.n_2 k;

    public a_2(Object a_5) {
        this.a_5 = a_5;
    }

    /** Shows message j on activity; the stand-in draws nothing. */
    public void c(Activity activity) {}
}
