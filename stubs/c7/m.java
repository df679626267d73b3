// Stand-in for Firebase In-App Messaging's campaign metadata: the campaign id and whether it is a test message (b).
package c7;

public final class m {
    public final String a;
    public final boolean b;

    public m(String a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public String b() {
        return a;
    }
}
