package unnamed;

// Stand-in for okhttp3.ConnectionSpec.Builder under the renamed name Builder: d is
// supportsTlsExtensions, and null lists mean "all enabled".
public final class Builder {
    public boolean tls = true;
    public String[] suites;
    public String[] versions;
    public boolean d;

    public void cipherSuites(CipherSuite[] cipherSuites) {
        String[] names = new String[cipherSuites.length];
        for (int i = 0; i < cipherSuites.length; i++) {
            names[i] = cipherSuites[i].javaName;
        }
        this.suites = names;
    }

    public void tlsVersions(TlsVersion[] tlsVersions) {
        String[] names = new String[tlsVersions.length];
        for (int i = 0; i < tlsVersions.length; i++) {
            names[i] = tlsVersions[i].javaName;
        }
        this.versions = names;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(tls, d, suites, versions);
    }
}
