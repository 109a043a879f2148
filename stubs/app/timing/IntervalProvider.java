// Stand-in for a push SDK interval provider: a and b are intervals in milliseconds.
package app.timing;

public interface IntervalProvider {
    long a();

    long b();
}
