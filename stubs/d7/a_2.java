// Stand-in for an event source of the Firebase components: a_3 is told of each event.
package d7;

public interface a_2 {
    interface a_3 {
        void c(b_2 event);
    }
}
