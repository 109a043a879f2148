// Stand-in for kotlin-reflect's tryLoadClass: loads a class by name, or gives null.
package classloading;

public final class ClassLoaders {
    private ClassLoaders() {
    }

    /** The class of that binary name from the loader (the system loader when null), or null if it has none. */
    public static Class<?> tryLoadClass(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader != null ? loader : ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
