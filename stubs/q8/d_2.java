// Stand-in for DashMediaSource's time-offset callback holder: a is the source (w processes the manifest), a() is onInitialized.
package q8;

public class d_2 {
    public final Source a;
    public boolean initialized;

    public d_2(Source a) {
        this.a = a;
    }

    public void a() {
        initialized = true;
    }

    public interface Source {
        void w(boolean scheduleRefresh);
    }
}
