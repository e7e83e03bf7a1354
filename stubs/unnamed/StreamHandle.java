package unnamed;

import java.io.IOException;

// Stand-in for okhttp3.internal.http2.Http2Stream under the renamed name StreamHandle: the one call
// the files make, closing the stream with an error code.
public interface StreamHandle {
    void close(ErrorCode errorCode, IOException cause);
}
