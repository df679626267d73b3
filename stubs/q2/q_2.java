// Stand-in for the transport context: the backend it is keyed by.
package q2;

public final class q_2 {
    public final String a;

    public q_2(String a) {
        this.a = a;
    }
}
