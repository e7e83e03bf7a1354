/*
 * Keeps one suite per Java name, with okhttp's name order and its TLS_/SSL_ lookup. Only the
 * sixteen suites listed here exist as constants, while okhttp declares many more.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for okhttp3.CipherSuite under the renamed name CipherSuite (its constants under the
// obfuscated field names ConnectionSpec reads): a suite's Java name, looked up or created by name.
public final class CipherSuite {
    // Compares names ignoring the "TLS_" / "SSL_" prefix, as okhttp's ORDER_BY_NAME does.
    public static final Comparator c = (a, b) -> {
        String x = (String) a;
        String y = (String) b;
        int i = 4;
        int limit = Math.min(x.length(), y.length());
        for (; i < limit; i++) {
            char cx = x.charAt(i);
            char cy = y.charAt(i);
            if (cx != cy) {
                return cx < cy ? -1 : 1;
            }
        }
        return Integer.compare(x.length(), y.length());
    };
    public static final Companion Companion = new Companion();
    private static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    public static final CipherSuite e = Companion.forJavaName("SSL_RSA_WITH_3DES_EDE_CBC_SHA");
    public static final CipherSuite f = Companion.forJavaName("TLS_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite g = Companion.forJavaName("TLS_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite h = Companion.forJavaName("TLS_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite i = Companion.forJavaName("TLS_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite j = Companion.forJavaName("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite k = Companion.forJavaName("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite l = Companion.forJavaName("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite m = Companion.forJavaName("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite n = Companion.forJavaName("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite o = Companion.forJavaName("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite p = Companion.forJavaName("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite q = Companion.forJavaName("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite r = Companion.forJavaName("TLS_AES_128_GCM_SHA256");
    public static final CipherSuite s = Companion.forJavaName("TLS_AES_256_GCM_SHA384");
    public static final CipherSuite t = Companion.forJavaName("TLS_CHACHA20_POLY1305_SHA256");

    public final String javaName;

    private CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }

    public static final class Companion {
        // One instance per name; a "TLS_"/"SSL_" spelling finds the suite stored under the other.
        public synchronized CipherSuite forJavaName(String javaName) {
            CipherSuite suite = INSTANCES.get(javaName);
            if (suite == null) {
                suite = INSTANCES.get(secondaryName(javaName));
                if (suite == null) {
                    suite = new CipherSuite(javaName);
                }
                INSTANCES.put(javaName, suite);
            }
            return suite;
        }

        private static String secondaryName(String javaName) {
            if (javaName.startsWith("TLS_")) {
                return "SSL_" + javaName.substring(4);
            }
            if (javaName.startsWith("SSL_")) {
                return "TLS_" + javaName.substring(4);
            }
            return javaName;
        }
    }
}
