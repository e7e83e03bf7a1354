// Stand-in for androidx.car.app.validation.HostValidator: accepts a host package when one of its
// signing certificates' SHA-256 digest (lowercase hex) is listed for that package name, or any host
// when built to allow all.
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks a bare package name against the listed lowercase-hex SHA-256 digests of its signing
 * certificates, or allows every host when built to. Androidx's HostValidator instead takes a
 * HostInfo and also accepts a host that holds the template-renderer permission; this stub has no
 * permission check.
 */
public final class HostValidator {
    public static final HostValidator ALLOW_ALL_HOSTS_VALIDATOR = new HostValidator(null, new HashMap<>(), true);

    private final PackageManager packageManager;
    private final Map<String, List<String>> allowedHosts;
    private final boolean allowAllHosts;

    public HostValidator(PackageManager packageManager, Map<String, List<String>> allowedHosts, boolean allowAllHosts) {
        this.packageManager = packageManager;
        this.allowedHosts = allowedHosts;
        this.allowAllHosts = allowAllHosts;
    }

    public Map<String, List<String>> getAllowedHosts() {
        return Collections.unmodifiableMap(allowedHosts);
    }

    public boolean isValidHost(String packageName) {
        if (allowAllHosts) {
            return true;
        }
        List<String> digests = allowedHosts.get(packageName);
        if (digests == null) {
            return false;
        }
        for (Signature signature : signaturesOf(packageName)) {
            if (digests.contains(sha256Hex(signature.toByteArray()))) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private Signature[] signaturesOf(String packageName) {
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            CarLog.error("Host package not found: " + packageName);
            return new Signature[0];
        }
        Signature[] signatures = null;
        if (info.signingInfo != null) {
            signatures = info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
        }
        if (signatures == null || signatures.length == 0) {
            signatures = info.signatures;
        }
        return signatures != null ? signatures : new Signature[0];
    }

    private static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
