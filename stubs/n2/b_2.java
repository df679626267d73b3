// Stand-in for the type of the transport event store's field f, which k_2 reads.
package n2;

public final class b_2 {}
