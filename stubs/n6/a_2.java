// Stand-in for the proto of an in-app messaging event: campaign id a, installation id b, type c.
package n6;

public final class a_2 extends p7.v {
    public final String a;
    public final String b;
    public Object c;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public static void u(n6.a_2 event, i_2 type) {
        event.c = type;
    }

    /** The encoded event. */
    public String e() {
        return a + " " + b + " " + c;
    }
}
