package app.boot;

import listener.BootInfoListener;

/**
 * Gets the boot info of a server-ID race, as the server-ID screen's callback.
 */
public interface BootCallback extends BootInfoListener {
}
