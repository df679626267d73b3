// Stand-in for Firebase In-App Messaging's message: its campaign b.
package c7;

public class h_2 {
    public final m b;

    public h_2(m b) {
        this.b = b;
    }
}
