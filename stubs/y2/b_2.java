// Stand-in for the transport's synchronization guard: a_2 is the work run under it.
package y2;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
