package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Hashing, signing and the canonical request text for integrity-signed requests. The backend
 * builds the same text to check X-Mashi-Signature:
 *
 *   MASHI-REQ-1 \n keyId \n METHOD \n /path \n header lines \n bodySha256Hex \n token \n deviceId
 *   \n time \n nonce
 *
 * where header lines are the signed headers sorted by lower-case name as "name:value" joined by
 * "&" (empty when none) and token is "" when signed out.
 */
public final class IntegrityCrypto {
    // The shape of a key id (SHA-256 hex of the public key).
    public static final IntegrityConstants constants = new IntegrityConstants("[a-f0-9]{64}");

    /**
     * POSTs to these paths change accounts, points or what other drivers see, so they carry a
     * device signature once the device has enrolled a key.
     */
    public static final List<String> GUARDED_PATHS = Arrays.asList(
            "auth/login", "auth/signup", "auth/code", "auth/reset", "reports", "features", "presence", "account/delete");

    private IntegrityCrypto() {
    }

    public static boolean requiresIntegrity(String path, String method) {
        if (method == null || !method.equalsIgnoreCase("POST")) return false;
        String clean = path.startsWith("/") ? path.substring(1) : path;
        int query = clean.indexOf('?');
        if (query >= 0) clean = clean.substring(0, query);
        if (GUARDED_PATHS.contains(clean)) return true;
        // Station price and status reports: stations/<id>/price, stations/<id>/status
        return clean.startsWith("stations/") && (clean.endsWith("/price") || clean.endsWith("/status"));
    }

    public static String digestHex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(byte[] body) {
        return digestHex(body);
    }

    // SHA-256 with the key's own algorithm (ECDSA for keystore keys, RSA otherwise).
    public static byte[] sign(PrivateKey key, String text) {
        try {
            String algorithm = key.getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256with" + key.getAlgorithm();
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(key);
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public static String canonicalRequest(String keyId, String path, String method, Map headers, String bodyHash,
            String token, String deviceId, long time, String nonce) {
        TreeMap<String, String> sorted = new TreeMap<>();
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                sorted.put(String.valueOf(e.getKey()).toLowerCase(java.util.Locale.ROOT), String.valueOf(e.getValue()));
            }
        }
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (lines.length() > 0) lines.append('&');
            lines.append(e.getKey()).append(':').append(e.getValue());
        }
        String clean = path.startsWith("/") ? path : "/" + path;
        return "MASHI-REQ-1\n" + keyId + "\n" + (method == null ? "POST" : method.toUpperCase(java.util.Locale.ROOT)) + "\n"
                + clean + "\n" + lines + "\n" + bodyHash + "\n" + (token == null ? "" : token) + "\n" + deviceId + "\n"
                + time + "\n" + nonce;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
