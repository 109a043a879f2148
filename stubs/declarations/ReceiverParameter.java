// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (no members called).
package declarations;

public interface ReceiverParameter {
}
