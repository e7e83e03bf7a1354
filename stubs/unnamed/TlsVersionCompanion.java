package unnamed;

// Stand-in for okhttp3.TlsVersion.Companion under the renamed name TlsVersionCompanion.
public final class TlsVersionCompanion {
    private TlsVersionCompanion() {
    }

    /**
     * A null name throws IllegalArgumentException here, whereas OkHttp throws
     * NullPointerException.
     */
    public static TlsVersion forJavaName(String javaName) {
        for (TlsVersion version : TlsVersion.values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
