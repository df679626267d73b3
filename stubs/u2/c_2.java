// Stand-in for the transport's dropped-event record, with its reasons (a_2).
package u2;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
