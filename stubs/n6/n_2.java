// Stand-in for the callbacks of a displayed in-app message, with its dismiss types (a_2) and render errors (b_2).
package n6;

public interface n_2 {
    enum a_2 {}

    enum b_2 {}
}
