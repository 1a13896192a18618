/*
 * Immutable value holding a library name and version, both rejected with NullPointerException when
 * null. Equality compares both strings, and the hash is built from the same two fields.
 */
package b.b.c.s;

public final class a_2 extends e_2 {

    /** The name of the library. */
    public final String libraryName;
    /** The version of the library. */
    public final String version;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof e_2) {
            final a_2 that = (a_2) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
        return false;
    }

    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies by the constant 1000003 and XORs in each field in turn. Because
        // these are the same fields equals compares, equal instances get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
    }
}
