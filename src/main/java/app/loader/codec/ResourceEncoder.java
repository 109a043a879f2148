/*
 * A marker type that declares no methods to implement.
 */
package app.loader.codec;

public interface ResourceEncoder {
}
