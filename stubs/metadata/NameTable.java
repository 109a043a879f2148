// Stand-in for kotlin-reflect's NameResolver.
package metadata;

public interface NameTable {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
