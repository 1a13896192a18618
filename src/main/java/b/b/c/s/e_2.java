package b.b.c.s;

/**
 * A library's version; a_2 holds its name and version.
 */
public abstract class e_2 {
}
