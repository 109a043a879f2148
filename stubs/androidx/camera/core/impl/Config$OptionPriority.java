// Stand-in for CameraX's Config.OptionPriority, from the highest priority to the lowest.
package androidx.camera.core.impl;

public enum Config$OptionPriority {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
