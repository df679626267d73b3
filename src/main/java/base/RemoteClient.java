package base;

/**
 * A client of a remote service.
 */
public final class RemoteClient {
    /**
     * Told of the connection's changes.
     */
    public interface ConnectionCallbacks {
    }
}
