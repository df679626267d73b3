// Stand-in for the proto of the campaign impression list.
package o7;

import java.util.ArrayList;
import java.util.List;

public final class b_2 extends p7.v {
    public final List<o7.a_2> a = new ArrayList<>();

    public static p7.v.a_2 w() {
        return new p7.v.a_2(new b_2());
    }

    public static void t(b_2 list, o7.a_2 impression) {
        list.a.add(impression);
    }

    public List<o7.a_2> u() {
        return a;
    }
}
