// Stand-in for Glide's ResourceTranscoder under this name.
package transcode;

import com.bumptech.glide.load.engine.Resource;

import options.LoadOptions;

public interface ResourceConverter {
    Resource transform(Resource resource, LoadOptions options);
}
