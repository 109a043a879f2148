/*
 * Pairs a resource class with a ResourceEncoder; EntryList.getEntry scans these and returns the
 * encoder of the first matching entry.
 */
package app.loader.registry;

import app.loader.codec.ResourceEncoder;

// 编码器条目
public final class EncoderEntry {
    public final ResourceEncoder encoder;
    public final Class resourceClass;

    public EncoderEntry(Class resourceClass, ResourceEncoder encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
