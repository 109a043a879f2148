package app.common;

/**
 * Holds one value that is set later.
 */
public class ValueHolder {
    public Object value;
}
