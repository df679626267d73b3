// Stand-in for the type of an in-app messaging event.
package n6;

public enum i_2 {
    CLICK_EVENT_TYPE
}
