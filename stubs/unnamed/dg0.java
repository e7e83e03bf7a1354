package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for okhttp3.internal.http2.Hpack under the obfuscated name dg0: a is HPACK's static table
// (RFC 7541 Appendix A, 61 entries, index 1 first), b maps each name to its first 0-based position.
public final class dg0 {
    public static final ff0[] a = {
            new ff0(":authority", ""),
            new ff0(":method", "GET"),
            new ff0(":method", "POST"),
            new ff0(":path", "/"),
            new ff0(":path", "/index.html"),
            new ff0(":scheme", "http"),
            new ff0(":scheme", "https"),
            new ff0(":status", "200"),
            new ff0(":status", "204"),
            new ff0(":status", "206"),
            new ff0(":status", "304"),
            new ff0(":status", "400"),
            new ff0(":status", "404"),
            new ff0(":status", "500"),
            new ff0("accept-charset", ""),
            new ff0("accept-encoding", "gzip, deflate"),
            new ff0("accept-language", ""),
            new ff0("accept-ranges", ""),
            new ff0("accept", ""),
            new ff0("access-control-allow-origin", ""),
            new ff0("age", ""),
            new ff0("allow", ""),
            new ff0("authorization", ""),
            new ff0("cache-control", ""),
            new ff0("content-disposition", ""),
            new ff0("content-encoding", ""),
            new ff0("content-language", ""),
            new ff0("content-length", ""),
            new ff0("content-location", ""),
            new ff0("content-range", ""),
            new ff0("content-type", ""),
            new ff0("cookie", ""),
            new ff0("date", ""),
            new ff0("etag", ""),
            new ff0("expect", ""),
            new ff0("expires", ""),
            new ff0("from", ""),
            new ff0("host", ""),
            new ff0("if-match", ""),
            new ff0("if-modified-since", ""),
            new ff0("if-none-match", ""),
            new ff0("if-range", ""),
            new ff0("if-unmodified-since", ""),
            new ff0("last-modified", ""),
            new ff0("link", ""),
            new ff0("location", ""),
            new ff0("max-forwards", ""),
            new ff0("proxy-authenticate", ""),
            new ff0("proxy-authorization", ""),
            new ff0("range", ""),
            new ff0("referer", ""),
            new ff0("refresh", ""),
            new ff0("retry-after", ""),
            new ff0("server", ""),
            new ff0("set-cookie", ""),
            new ff0("strict-transport-security", ""),
            new ff0("transfer-encoding", ""),
            new ff0("user-agent", ""),
            new ff0("vary", ""),
            new ff0("via", ""),
            new ff0("www-authenticate", ""),
    };
    public static final Map b;

    static {
        LinkedHashMap firstIndex = new LinkedHashMap();
        for (int i = 0; i < a.length; i++) {
            if (!firstIndex.containsKey(a[i].a)) {
                firstIndex.put(a[i].a, i);
            }
        }
        // In this stub b is the LinkedHashMap itself, so callers can change it; okhttp's Hpack
        // wraps its name-to-first-index map with Collections.unmodifiableMap, so writes to it
        // throw.
        b = firstIndex;
    }

    private dg0() {
    }
}
