package unnamed;

/**
 * The search cache's encryption: the app's private-storage cipher (AES-GCM under the keystore
 * alias easeroute.private.v1), which lives in MutationPolicy's encrypt/decrypt. The first
 * argument is the associated data.
 */
public final class SearchCacheCrypto {
    public static final SearchCacheCrypto INSTANCE = new SearchCacheCrypto(MutationPolicy.KIND_1);

    public final MutationPolicy cipher;

    public SearchCacheCrypto(MutationPolicy cipher) {
        this.cipher = cipher;
    }

    public String encrypt(String associatedData, String plainText) throws Exception {
        return cipher.encrypt(associatedData, plainText);
    }

    public String decrypt(String associatedData, String token) throws Exception {
        return cipher.decrypt(associatedData, token);
    }
}
