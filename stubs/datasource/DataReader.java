// Stand-in for ExoPlayer's DataReader under this name.
package datasource;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
