/*
 * Describes which TLS versions and cipher suites a socket connection may use. Each is kept as an
 * array of Java names, and null means no restriction. The static block builds the preset specs
 * through a Builder, and MODERN_TLS and CLEARTEXT are among them. isCompatible checks a spec
 * against an SSLSocket's enabled protocols and suites, and the java* methods turn the stored names
 * back into typed lists. equals and hashCode look at the lists and the extension flag only when
 * TLS is enabled, so all TLS-disabled specs compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;

    /**
     * Java names of the allowed suites; null means the spec does not limit suites.
     */
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;
    /**
     * When false, equals, hashCode, toString and isCompatible ignore the other fields.
     */
    public final boolean tlsEnabled;

    static {
        // Nine suites, the first nine of the modern preset's list, with TLS 1.3 and 1.2.
        Builder restricted = new Builder();
        restricted.cipherSuites(new CipherSuite[] {
                CipherSuite.r,
                CipherSuite.s,
                CipherSuite.t,
                CipherSuite.l,
                CipherSuite.n,
                CipherSuite.m,
                CipherSuite.o,
                CipherSuite.q,
                CipherSuite.p});
        restricted.tlsVersions(new TlsVersion[] {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
        restricted.d = true;
        restricted.build();

        // Sixteen suites, allowing TLS 1.3 and 1.2.
        Builder modern = new Builder();
        modern.cipherSuites(new CipherSuite[] {
                CipherSuite.r,
                CipherSuite.s,
                CipherSuite.t,
                CipherSuite.l,
                CipherSuite.n,
                CipherSuite.m,
                CipherSuite.o,
                CipherSuite.q,
                CipherSuite.p,
                CipherSuite.j,
                CipherSuite.k,
                CipherSuite.h,
                CipherSuite.i,
                CipherSuite.f,
                CipherSuite.g,
                CipherSuite.e});
        modern.tlsVersions(new TlsVersion[] {TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
        modern.d = true;
        MODERN_TLS = modern.build();

        // Same sixteen suites as the modern preset, but also allowing TLS 1.1 and 1.0.
        Builder compatible = new Builder();
        compatible.cipherSuites(new CipherSuite[] {
                CipherSuite.r,
                CipherSuite.s,
                CipherSuite.t,
                CipherSuite.l,
                CipherSuite.n,
                CipherSuite.m,
                CipherSuite.o,
                CipherSuite.q,
                CipherSuite.p,
                CipherSuite.j,
                CipherSuite.k,
                CipherSuite.h,
                CipherSuite.i,
                CipherSuite.f,
                CipherSuite.g,
                CipherSuite.e});
        compatible.tlsVersions(new TlsVersion[] {
                TlsVersion.TLS_1_3,
                TlsVersion.TLS_1_2,
                TlsVersion.TLS_1_1,
                TlsVersion.TLS_1_0});
        compatible.d = true;
        compatible.build();

        // Built directly rather than through a Builder, with TLS off and both lists null. It
        // prints as ConnectionSpec() and isCompatible returns false for it.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }

    public ConnectionSpec(boolean tlsEnabled, boolean supportsTlsExtensions,
            String[] cipherSuites, String[] tlsVersions) {
        this.tlsEnabled = tlsEnabled;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Maps each stored name through CipherSuite.Companion.forJavaName in stored order and returns
     * the result of CollectionJoiner.copyOf. Null names give null, not an empty list.
     */
    public final List<CipherSuite> javaCipherSuites() {
        String[] names = this.cipherSuites;
        if (names == null) {
            return null;
        }
        List<CipherSuite> result = new ArrayList<>(names.length);
        for (String name : names) {
            result.add(CipherSuite.Companion.forJavaName(name));
        }
        return CollectionJoiner.copyOf(result);
    }

    /**
     * A spec with TLS off never matches. Each non-null list must share at least one name with what
     * the socket has enabled, compared with the given ordering. A null list skips that check, so a
     * TLS spec with both lists null matches any socket.
     */
    public final boolean isCompatible(SSLSocket socket) {
        if (!this.tlsEnabled) {
            return false;
        }
        String[] enabledProtocols = this.tlsVersions;
        if (enabledProtocols != null
                && !ArrayMatcher.intersects(enabledProtocols,
                        socket.getEnabledProtocols(), ComparableOrder.ASCENDING)) {
            return false;
        }
        String[] enabledCiphers = this.cipherSuites;
        return enabledCiphers == null || ArrayMatcher.intersects(enabledCiphers,
                socket.getEnabledCipherSuites(), CipherSuite.c);
    }

    /**
     * Works like javaCipherSuites, but maps each name through TlsVersionCompanion.forJavaName.
     */
    public final List<TlsVersion> javaTlsVersions() {
        String[] versions = this.tlsVersions;
        if (versions == null) {
            return null;
        }
        List<TlsVersion> result = new ArrayList<>(versions.length);
        for (String v : versions) {
            result.add(TlsVersionCompanion.forJavaName(v));
        }
        return CollectionJoiner.copyOf(result);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionSpec)) {
            return false;
        }
        // The instanceof check runs first, so null returns false before the identity test.
        if (other == this) {
            return true;
        }
        ConnectionSpec rhs = (ConnectionSpec) other;
        boolean tls = this.tlsEnabled;
        if (tls != rhs.tlsEnabled) {
            return false;
        }
        // Arrays.equals compares element by element in order, so the same suites in a different
        // order make two specs unequal.
        if (tls
                && (!Arrays.equals(this.cipherSuites, rhs.cipherSuites)
                    || !Arrays.equals(this.tlsVersions, rhs.tlsVersions)
                    || this.supportsTlsExtensions != rhs.supportsTlsExtensions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Disabled specs all hash to 17, which matches equals treating them as equal. For an
        // enabled spec with both lists null, the value is 31 * (31 * 527) = 506447, plus 1 when
        // supportsTlsExtensions is false.
        int result = 17;
        if (this.tlsEnabled) {
            result = 31 * (527 + (this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0));
            result = 31 * (result + (this.tlsVersions != null ? Arrays.hashCode(this.tlsVersions) : 0));
            result = result + (this.supportsTlsExtensions ? 0 : 1);
        }
        return result;
    }

    @Override
    public String toString() {
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites="
                + Objects.toString(javaCipherSuites(), "[all enabled]")
                + ", tlsVersions="
                + Objects.toString(javaTlsVersions(), "[all enabled]")
                + ", supportsTlsExtensions=" + this.supportsTlsExtensions
                + ")";
    }
}
