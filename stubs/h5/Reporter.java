// Stand-in for an unknown library's media recorder: stop(), reset() and release() in its teardown.
package h5;

public class Reporter {
    public boolean recording;
    public boolean released;

    public void stop() {
        recording = false;
    }

    public void reset() {
        recording = false;
    }

    public void release() {
        released = true;
    }
}
