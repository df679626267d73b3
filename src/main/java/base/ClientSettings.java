package base;

/**
 * Settings a client connects with.
 */
public final class ClientSettings {
}
