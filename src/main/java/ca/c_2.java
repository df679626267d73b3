/*
 * Declares an empty subclass of b_2 with no fields or methods.
 */
package ca;

public class c_2 extends b_2 {}
