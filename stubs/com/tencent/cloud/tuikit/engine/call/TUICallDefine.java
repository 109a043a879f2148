// Stand-in for the call engine's definitions: a call's status and scene.
package com.tencent.cloud.tuikit.engine.call;

public abstract class TUICallDefine {
    public enum Status {
        None, Waiting, Accept
    }

    public enum Scene {
        SINGLE_CALL, GROUP_CALL
    }
}
