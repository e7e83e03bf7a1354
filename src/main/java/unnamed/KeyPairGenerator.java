package unnamed;

/**
 * Makes the key pair that signs requests under a keystore alias, attested over a challenge when
 * one is given (IntegrityKeyGenerator is the keystore one).
 */
public abstract class KeyPairGenerator {
    public abstract java.security.KeyPair generateKey(String alias, byte[] challenge);
}
