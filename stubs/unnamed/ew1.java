package unnamed;

// Stand-in for okio.Source under the obfuscated name ew1: a() is the timeout, n reads up to byteCount
// bytes into sink (-1 at the end). I/O failures are thrown unchecked, as Kotlin code throws them.
public interface ew1 {
    y42 a();

    long n(hj sink, long byteCount);
}
