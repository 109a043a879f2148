// Stand-in for Jenly CameraScan's merged resolution filter: the camera config it reads and its kind
// (0 analysis, 1 preview).
package nc;

public class Supplier {
    public final Object source;
    public final int kind;

    public Supplier(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
