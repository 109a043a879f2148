// Stand-in for CameraX's ExtendableBuilder: a builder of options that hands out its mutable config.
package androidx.camera.core;

import androidx.camera.core.impl.v0_2;

public interface y {
    v0_2 o();
}
