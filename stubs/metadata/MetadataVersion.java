// Stand-in for kotlin-reflect's JvmMetadataVersion: the metadata version that a class lookup asks for.
package metadata;

public class MetadataVersion {
}
