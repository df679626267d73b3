// Stand-in for an event of the Firebase components.
package d7;

public final class b_2 {}
