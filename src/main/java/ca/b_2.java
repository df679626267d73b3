package ca;

/**
 * This class adds no members; everything here is inherited from a_2.
 */
public class b_2 extends a_2 {}
