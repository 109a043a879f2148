/*
 * Groups a Decoder with a data class and a resource class; the constructor sets all three final
 * fields once.
 */
package app.loader.registry;

import app.loader.codec.Decoder;

public final class DecoderEntry {
    public final Decoder decoder;
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass, Decoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
