/*
 * Holds a data class together with an Encoder; the constructor sets both final fields once.
 */
package app.loader.registry;

import app.loader.codec.Encoder;

// 类编码器对
public final class ClassEncoderPair {
    public final Class dataClass;
    public final Encoder encoder;

    public ClassEncoderPair(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
