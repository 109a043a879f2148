package common;

import listener.BootInfoListener;

/**
 * The start screen's answer of the boot-info race, under the name its dispatcher implements.
 */
public interface BootInfoCallback extends BootInfoListener {
}
