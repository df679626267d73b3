/*
 * Declares a subclass that adds no members to its superclass.
 */
package ca;

import b5.e_2;

public class a_2 extends e_2 {}
