// Stand-in for Glide's ResourceTranscoder under this name.
package transcode;

import com.bumptech.glide.load.engine.z_2;

import options.LoadOptions;

public interface ResourceConverter {
    z_2 transform(z_2 resource, LoadOptions options);
}
