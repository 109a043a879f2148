package listener;

import com.chat.base.racing.models.BootInfo;

/**
 * Gets the boot info once the server race is over (null when there is none).
 */
public interface BootInfoListener {
    void onBootInfo(BootInfo bootInfo);
}
