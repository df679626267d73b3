package b5;

/**
 * Root of the string helper facades in ca; it adds no members.
 */
public class e_2 {}
