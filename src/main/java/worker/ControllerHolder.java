/*
 * Wraps one Controller in a final field and holds no other state.
 */
package worker;

/**
 * Holds a controller.
 */
public final class ControllerHolder {
    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
