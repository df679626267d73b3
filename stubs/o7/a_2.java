// Stand-in for the proto of a campaign impression: the campaign id it is keyed by.
package o7;

public final class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }

    public String v() {
        return a;
    }
}
