package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

/**
 * Makes the request-signing key: an EC P-256 key in the Android keystore under the given alias,
 * with key attestation over the server's challenge when one is given.
 */
public final class IntegrityKeyGenerator extends unnamed.KeyPairGenerator {
    @Override
    public final KeyPair generateKey(String alias, byte[] challenge) {
        try {
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256);
            if (challenge != null) {
                spec.setAttestationChallenge(challenge);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(spec.build());
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            // Rethrown as is: IntegrityManager falls back to a basic key on keystore failures.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
