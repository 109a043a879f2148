// Stand-in for an unknown library's holder of its recorder.
package h5;

public class ReporterHolder {
    public final Reporter reporter;

    public ReporterHolder(Reporter reporter) {
        this.reporter = reporter;
    }
}
