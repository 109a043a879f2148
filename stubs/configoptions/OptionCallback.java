// Stand-in for CameraX's Config.OptionMatcher.
package configoptions;

import androidx.camera.core.impl.c_2;

public interface OptionCallback {
    /** False stops the search. */
    boolean onOption(c_2 option);
}
