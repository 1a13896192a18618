package b.b.c.s;

/**
 * Describes the library name and version.
 *
 */
public interface f {
    /**
     * c_2 returns space-separated name/version pairs here.
     */
    String a();
}
