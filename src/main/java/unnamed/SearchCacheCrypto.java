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

    // Checked exceptions pass through unchanged, which is what the callers, compiled from Kotlin, expect.
    public String encrypt(String associatedData, String plainText) {
        try {
            return cipher.encrypt(associatedData, plainText);
        } catch (Exception e) {
            throw SearchCacheCrypto.<RuntimeException>rethrow(e);
        }
    }

    public String decrypt(String associatedData, String token) {
        try {
            return cipher.decrypt(associatedData, token);
        } catch (Exception e) {
            throw SearchCacheCrypto.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }
}
