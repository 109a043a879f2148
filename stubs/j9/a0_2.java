// Stand-in for an ExoPlayer upstream callback (its loader package) that is told one event.
package j9;

public interface a0_2 {
    void c();
}
