// Stand-in for CameraX's Camera2ImplConfig read back from a config: its capture request options.
package interop;

import androidx.camera.core.impl.b1_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.w0_2;

public final class RequestOptionsReader {
    /** The id prefix of the options that are capture request keys. */
    public static final String REQUEST_OPTION_PREFIX = "capture.requestOption.";

    private final f0_2 config;

    private RequestOptionsReader(f0_2 config) {
        this.config = config;
    }

    public static RequestOptionsReader from(f0_2 config) {
        return new RequestOptionsReader(config);
    }

    public b1_2 build() {
        w0_2 requestOptions = w0_2.c();
        for (Object option : config.t()) {
            if (((c_2) option).a.startsWith(REQUEST_OPTION_PREFIX)) {
                requestOptions.g((c_2) option, config.r((c_2) option));
            }
        }
        return requestOptions;
    }
}
