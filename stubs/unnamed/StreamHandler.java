package unnamed;

// Stand-in for okhttp3.internal.http2.Http2Connection.Listener under the renamed name StreamHandler:
// told of each stream the peer opens.
public abstract class StreamHandler {
    public abstract void reject(StreamHandle stream);
}
