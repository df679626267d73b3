// Stand-in for the proto of the impression counters by campaign id.
package y6;

import java.util.HashMap;
import java.util.Map;

import p7.v;

public final class p0_2 extends v {
    public final Map<String, o0_2> a = new HashMap<>();

    public static v.a_2 w(p0_2 map) {
        p0_2 copy = new p0_2();
        copy.a.putAll(map.a);
        return new v.a_2(copy);
    }

    public static Map<String, o0_2> t(p0_2 map) {
        return map.a;
    }
}
