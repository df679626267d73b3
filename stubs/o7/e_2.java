// Stand-in for the proto of the campaign fetch response: the one field k_2 sets.
package o7;

public final class e_2 extends p7.v {
    public long a;

    public static p7.v.a_2 x() {
        return new p7.v.a_2(new e_2());
    }

    public static void t(e_2 response, long value) {
        response.a = value;
    }
}
