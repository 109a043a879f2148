// Stand-in for a minified library's time conversion.
package media;

public interface TimeConverter {
    long transform(long value);
}
