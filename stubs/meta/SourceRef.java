// Stand-in for kotlin-reflect's SourceElement.
package meta;

public class SourceRef {
}
