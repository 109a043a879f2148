// Stand-in for kotlin-reflect's PropertyDescriptor: its receivers and whether it is a var.
package declarations;

public interface PropertyDeclaration extends Declaration {
    ReceiverParameter getDispatchReceiver();

    ReceiverParameter getExtensionReceiver();

    boolean isVar();
}
