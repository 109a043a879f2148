// Stand-in for CameraX's Config: options and their values by priority.
package androidx.camera.core.impl;

import java.util.Set;

import configoptions.OptionCallback;

public interface f0_2 {
    boolean a(c_2 option);

    /** The value of the highest priority; throws when the option is not set. */
    Object r(c_2 option);

    Object c0(c_2 option, Object defaultValue);

    Object i(c_2 option, Config$OptionPriority priority);

    Config$OptionPriority b0(c_2 option);

    Set C(c_2 option);

    Set t();

    /** Hands each option to the callback until it answers false. */
    void N(OptionCallback callback);
}
