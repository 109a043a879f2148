package listener;

import com.chat.base.racing.models.BootInfo;

/**
 * Gets the boot info that a server race chose, or null when none answered.
 */
public interface BootInfoListener {
    void onBootInfo(BootInfo bootInfo);
}
