/*
 * A marker type with no methods that types the decoder held by DecoderEntry.
 */
package app.loader.codec;

public interface Decoder {
}
