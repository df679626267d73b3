package worker;

/**
 * Does its work in refresh, with pending the value waiting for it.
 */
public abstract class Controller {
    public Object pending;

    public abstract void refresh();
}
