// Stand-in for Glide's ImageHeaderParser under this name.
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

public interface HeaderParser extends ImageHeaderParser {
}
