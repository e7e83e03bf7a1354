/*
 * Adds signed integrity headers to requests that require them, and first enrolls a new signing key
 * with the server when none is stored, the stored one is close to expiry, or the server rejected
 * it. authHeaders runs under a class-wide lock and reads the saved enrollment record through
 * loadStoredIntegrity. It fetches a challenge through the caller's api function, which also
 * resyncs the server clock, and generates a key under whichever of two aliases is not in use. It
 * then posts the enrollment, saves the returned record, and signs a canonical form of the request
 * with the current key. Server time is kept as a synced base plus the elapsed realtime since that
 * sync, and failures reach the caller as IntegrityException codes.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyInfo;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Enrolls a keystore-backed signing key with the server and signs requests with it.
 */
public final class IntegrityManager {
    /**
     * Shared by all instances; the constructor binds its generateKey method as keyPairFactory.
     */
    public static final IntegrityKeyGenerator keyGenerator = new IntegrityKeyGenerator();
    public static final SecureRandom random = new SecureRandom();
    /**
     * Static, so enrollment and signing in every instance run one at a time.
     */
    public static final Object lock = new Object();

    public final LocalStore store;
    /**
     * Takes an alias and the challenge bytes, or null for the fallback key without certificates,
     * and returns the generated KeyPair.
     */
    public final BinaryOp keyPairFactory;
    public final List aliases;
    /**
     * Only ever set to true, by a call that passes an error code, so this instance keeps enrolling
     * afterwards even with no stored record.
     */
    public volatile boolean forceEnroll;
    /**
     * Server time in seconds at the last sync; zero means no sync has happened yet.
     */
    public long serverTimeBase;
    /**
     * SystemClock.elapsedRealtime() in milliseconds, taken at the same moment as serverTimeBase.
     */
    public long syncElapsedMillis;

    public IntegrityManager(LocalStore store, String scope) {
        FunctionRef generateKey = new FunctionRef(2, keyGenerator, IntegrityKeyGenerator.class, "generateKey",
                "generateKey(Ljava/lang/String;[B)Ljava/security/KeyPair;", 0, 0, 6);
        this.store = store;
        this.keyPairFactory = generateKey;
        String[] names = new String[2];
        // Hashing scope and device id, then keeping the first 24 hex characters, gives each scope
        // and device pair its own pair of aliases.
        byte[] seed = (scope + "\n" + store.deviceId()).getBytes(kotlin.text.Charsets.UTF_8);
        String prefix = TextUtil.take(24, IntegrityCrypto.digestHex(seed));
        // Two alternating keystore aliases, so a new key can be enrolled before the old one is removed
        names[0] = TextConcat.concat("mashi.integrity.", prefix, ".0");
        names[1] = TextConcat.concat("mashi.integrity.", prefix, ".1");
        this.aliases = kotlin.collections.ArraysKt.asList(names);
    }

    /**
     * Returns an empty map when the request needs no integrity, or when nothing is stored and no
     * enrollment is forced; otherwise returns four headers. errorCode and errorKeyId describe an
     * earlier server rejection; any non-null errorCode forces enrollment.
     */
    public final Map authHeaders(String path, String method, Map headers, String requestBody, String token,
            BinaryOp api, String errorCode, String errorKeyId) {
        try {
            synchronized (lock) {
                if (!IntegrityCrypto.requiresIntegrity(path, method)) {
                    return EmptyMapping.INSTANCE;
                }

                JSONObject stored = this.loadStoredIntegrity();
                if (errorCode != null) {
                    this.forceEnroll = true;
                }

                if (!this.forceEnroll && stored == null) {
                    return EmptyMapping.INSTANCE;
                }

                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load((KeyStore.LoadStoreParameter) null);

                    PrivateKey storedKey = null;
                    if (stored != null) {
                        Key storedEntry = keyStore.getKey(stored.getString("alias"), (char[]) null);
                        if (storedEntry instanceof PrivateKey) {
                            storedKey = (PrivateKey) storedEntry;
                        }
                    }

                    // Without a synced clock, currentServerTime cannot be compared with
                    // expires_at, so a challenge is fetched to sync it.
                    boolean noServerTime = this.serverTimeBase == 0L;

                    // The server rejected exactly the key that is stored locally
                    boolean previousMismatch = (Helpers.equal(errorCode, "integrity_expired")
                            || Helpers.equal(errorCode, "integrity_key"))
                            && Helpers.equal(stored != null ? stored.optString("key_id") : null, errorKeyId);

                    boolean basic = Helpers.equal(
                            stored != null ? stored.optString("trust_level", "hardware") : null, "basic");
                    // Renewal margin in seconds: 4 hours for basic, 24 hours for hardware.
                    // Example: hardware expires_at 1,000,000 at server time 950,000 leaves 50,000
                    // ≤ 86,400, so the key is renewed.
                    int maxAge = basic ? 14400 : 86400;

                    JSONObject challenge;
                    // The challenge round trip is skipped only when the clock is synced, the
                    // stored key loads, the server has not rejected it, and more than the margin
                    // remains.
                    if (!noServerTime && storedKey != null && !previousMismatch
                            && stored.getLong("expires_at") - this.currentServerTime() > maxAge) {
                        challenge = null;
                    } else {
                        challenge = (JSONObject) api.apply("integrity/challenge", new JSONObject());
                        long serverTime = challenge.getLong("server_time");
                        // A non-positive server time would break every later expiry comparison, so
                        // it is rejected.
                        if (serverTime <= 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        this.serverTimeBase = serverTime;
                        this.syncElapsedMillis = SystemClock.elapsedRealtime();
                    }

                    // When the challenge was fetched only to sync the clock and the key still has
                    // enough time left, enrollment is skipped. If the margin is crossed between
                    // the two checks with no challenge fetched, the call fails with
                    // integrity_unavailable instead of fetching again.
                    if (storedKey == null || previousMismatch
                            || stored.getLong("expires_at") - this.currentServerTime() <= maxAge) {
                        if (challenge == null) {
                            throw new IntegrityException("integrity_unavailable");
                        }

                        String challengeId = challenge.getString("challenge_id");
                        String challengeB64 = challenge.getString("challenge");
                        byte[] challengeBytes = Base64.getDecoder().decode(challengeB64);
                        Pattern idPattern = Pattern.compile("[a-f0-9]{32}");
                        // The id must be 32 lowercase hex characters and the challenge exactly 32
                        // bytes. Re-encoding must give back the same string, which rejects
                        // non-canonical Base64, and the challenge must not already be expired by
                        // server time.
                        if (!idPattern.matcher(challengeId).matches() || challengeBytes.length != 32
                                || !Helpers.equal(Base64.getEncoder().encodeToString(challengeBytes), challengeB64)
                                || challenge.getLong("expires_at") <= this.currentServerTime()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        String currentAlias = stored == null ? null : stored.getString("alias");

                        // First alias that is not the one currently in use
                        String candidateAlias = null;
                        // With two aliases this yields the one that is not current, or the first
                        // alias when nothing is stored; the new key never overwrites the key still
                        // in use.
                        Iterator aliasIterator = this.aliases.iterator();
                        while (aliasIterator.hasNext()) {
                            String next = (String) aliasIterator.next();
                            if (!Helpers.equal(next, currentAlias)) {
                                candidateAlias = next;
                                break;
                            }
                        }

                        if (candidateAlias == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }

                        try {
                            ValuePair generated;
                            try {
                                KeyPair pair = (KeyPair) this.keyPairFactory.apply(candidateAlias, challengeBytes);
                                KeyInfo keyInfo = KeyFactory.getInstance(pair.getPrivate().getAlgorithm(), "AndroidKeyStore")
                                        .getKeySpec(pair.getPrivate(), KeyInfo.class);
                                boolean secureHardware;
                                // From API 31 the security level is checked for the Android
                                // trusted-environment (1) or StrongBox (2) constants; older
                                // releases use isInsideSecureHardware.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    secureHardware = kotlin.collections.ArraysKt.asList(new Integer[]{1, 2}).contains(keyInfo.getSecurityLevel());
                                } else {
                                    secureHardware = keyInfo.isInsideSecureHardware();
                                }

                                if (!secureHardware) {
                                    throw new IntegrityException("integrity_device");
                                }

                                Certificate[] chain = keyStore.getCertificateChain(candidateAlias);
                                if (chain == null) {
                                    throw new IntegrityException("integrity_device");
                                }

                                ArrayList<byte[]> certificates = new ArrayList<>(chain.length);
                                for (Certificate certificate : chain) {
                                    certificates.add(certificate.getEncoded());
                                }

                                int size = certificates.size();
                                // The attestation chain must hold 2 to 8 certificates with at most
                                // 65,536 encoded bytes in total; anything else counts as an
                                // unusable device key.
                                if (!(2 <= size && size < 9)) {
                                    throw new IntegrityException("integrity_device");
                                }

                                int totalLength = 0;
                                for (int index = 0; index < size; index++) {
                                    totalLength += certificates.get(index).length;
                                }

                                if (totalLength > 65536) {
                                    throw new IntegrityException("integrity_device");
                                }

                                generated = Helpers.pairOf(pair, certificates);
                            } catch (Exception failure) {
                                // Fall back to a software key without attestation if the server allows it
                                if (challenge.optBoolean("basic_fallback")
                                        && (failure instanceof GeneralSecurityException
                                        || failure instanceof ProviderException
                                        || failure instanceof UnsupportedOperationException
                                        || failure instanceof IntegrityException
                                        && Helpers.equal(((IntegrityException) failure).code, "integrity_device"))) {
                                    keyStore.deleteEntry(candidateAlias);
                                    generated = Helpers.pairOf(this.keyPairFactory.apply(candidateAlias, null), null);
                                } else {
                                    throw failure;
                                }
                            }

                            KeyPair pair = (KeyPair) generated.first;
                            List<byte[]> certificates = (List<byte[]>) generated.second;
                            String trustLevel = certificates == null ? "basic" : "hardware";
                            byte[] publicKey = pair.getPublic().getEncoded();
                            // Hex digest of the encoded public key; loadStoredIntegrity later
                            // accepts only 64 lowercase hex characters here.
                            String keyId = IntegrityCrypto.digestHex(publicKey);
                            String tag = Helpers.equal(trustLevel, "basic") ? "EXAMPLE-ENROLL-BASIC-1" : "EXAMPLE-ENROLL-1";
                            // The signed payload is the tag, challenge id, challenge, device id
                            // and key id, one per line, so the signature binds the key to this
                            // exact challenge and device.
                            String payload = IterableText.joinToText(
                                    kotlin.collections.ArraysKt.asList(new String[]{tag, challengeId, challengeB64, this.store.deviceId(), keyId}),
                                    "\n", null, null, null, 62);
                            JSONObject body = new JSONObject().put("challenge_id", challengeId).put("signature",
                                    Base64.getEncoder().encodeToString(IntegrityCrypto.sign(pair.getPrivate(), payload)));
                            if (certificates == null) {
                                body.put("trust_level", trustLevel).put("public_key",
                                        Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
                            } else {
                                ArrayList<String> encodedCertificates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(certificates, 10));
                                for (byte[] certificate : certificates) {
                                    encodedCertificates.add(Base64.getEncoder().encodeToString(certificate));
                                }

                                body.put("certificates", new JSONArray(encodedCertificates));
                            }

                            // A signature from the old key over the same payload lets the server
                            // link the new key to the previous enrollment.
                            if (storedKey != null && stored != null) {
                                body.put("previous_key_id", stored.getString("key_id")).put("previous_signature",
                                        Base64.getEncoder().encodeToString(IntegrityCrypto.sign(storedKey, payload)));
                            }

                            // A logged-in session must be re-established after enrolling without a previous key
                            // or after a downgrade from hardware to basic trust
                            boolean recovering = token != null && (storedKey == null
                                    || Helpers.equal(trustLevel, "basic")
                                    && !Helpers.equal(stored != null ? stored.optString("trust_level", "hardware") : null, "basic"));

                            JSONObject enrollment;
                            try {
                                enrollment = (JSONObject) api.apply("integrity/enroll", body);
                            } catch (IntegrityException rejected) {
                                // Only integrity_previous with an old key present is retried,
                                // without the previous-key fields. A session still holding this
                                // token is cleared first, and any present token then forces the
                                // session error below.
                                if (!Helpers.equal(rejected.code, "integrity_previous") || storedKey == null) {
                                    throw rejected;
                                }

                                if (Helpers.equal(this.store.getString("token"), token)) {
                                    this.store.clearSession();
                                }

                                recovering = token != null;
                                body.remove("previous_key_id");
                                body.remove("previous_signature");
                                enrollment = (JSONObject) api.apply("integrity/enroll", body);
                            }

                            long serverTime = enrollment.getLong("server_time");
                            if (serverTime <= 0L) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            this.serverTimeBase = serverTime;
                            this.syncElapsedMillis = SystemClock.elapsedRealtime();
                            long expiresAt = enrollment.getLong("expires_at");
                            // The server must echo the key id and trust level and give an expiry
                            // in the future, no more than 1 day ahead for basic or 7 days for
                            // hardware. Example: at server time 1,000 a hardware expires_at of
                            // 604,800 passes and 605,801 fails.
                            boolean accepted = Helpers.equal(enrollment.getString("key_id"), keyId)
                                    && Helpers.equal(enrollment.getString("trust_level"), trustLevel)
                                    && expiresAt > this.currentServerTime()
                                    && expiresAt <= this.currentServerTime() + (Helpers.equal(trustLevel, "basic") ? 86400 : 604800);
                            if (!accepted) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            String saved = new JSONObject().put("alias", candidateAlias).put("key_id", keyId)
                                    .put("expires_at", expiresAt).put("trust_level", trustLevel).toString();
                            this.store.putIntegrity(saved);
                            // Reading the record back confirms it was saved before the old key is
                            // deleted; otherwise the stored record and the keystore could
                            // disagree.
                            if (!Helpers.equal(this.store.getIntegrity(), saved)) {
                                throw new IntegrityException("integrity_unavailable");
                            }

                            // Updating these locals makes the catch below treat the new alias as
                            // stored, so it is not deleted, and makes the signing step use the new
                            // key.
                            stored = new JSONObject(saved);
                            storedKey = pair.getPrivate();
                            if (currentAlias != null) {
                                keyStore.deleteEntry(currentAlias);
                            }

                            if (recovering) {
                                if (Helpers.equal(this.store.getString("token"), token)) {
                                    this.store.clearSession();
                                }

                                // The new enrollment is already saved, so the caller gets
                                // integrity_session with a valid key in place and only the login
                                // has to be redone.
                                throw new IntegrityException("integrity_session");
                            }
                        } catch (Exception failure) {
                            // Remove the new key unless it has already become the stored one
                            if (!Helpers.equal(stored != null ? stored.optString("alias") : null, candidateAlias)) {
                                // A failed delete is swallowed so the original failure is the one
                                // rethrown.
                                try {
                                    keyStore.deleteEntry(candidateAlias);
                                } catch (Throwable deleteFailure) {
                                    Results.failure(deleteFailure);
                                }
                            }

                            throw failure;
                        }
                    }

                    // Signing stage, reached with a valid stored record and key, whether or not
                    // enrollment just ran.
                    String keyId = stored.getString("key_id");
                    long time = this.currentServerTime();
                    // Each of the 16 random bytes is formatted as two lowercase hex digits, giving
                    // a 32-character nonce.
                    byte[] nonceBytes = new byte[16];
                    random.nextBytes(nonceBytes);
                    StringBuilder nonceBuilder = new StringBuilder();
                    nonceBuilder.append("");
                    int count = 0;
                    for (byte value : nonceBytes) {
                        ++count;
                        if (count > 1) {
                            nonceBuilder.append("");
                        }

                        Object[] formatArgs = new Object[]{value};
                        nonceBuilder.append(String.format("%02x", Arrays.copyOf(formatArgs, 1)));
                    }

                    nonceBuilder.append("");
                    String nonce = nonceBuilder.toString();
                    // The canonical string binds the key id, path, method, headers, body, token,
                    // device id, time and nonce; the signature over it goes in the last header.
                    String canonical = IntegrityCrypto.canonicalRequest(keyId, path, method, headers, requestBody, token,
                            this.store.deviceId(), time, nonce);
                    ValuePair[] entries = new ValuePair[4];
                    entries[0] = Helpers.pairOf("X-Mashi-Key", keyId);
                    entries[1] = Helpers.pairOf("X-Mashi-Time", String.valueOf(time));
                    entries[2] = Helpers.pairOf("X-Mashi-Nonce", nonce);
                    entries[3] = Helpers.pairOf("X-Mashi-Signature",
                            Base64.getEncoder().encodeToString(IntegrityCrypto.sign(storedKey, canonical)));
                    return MapBuilder.mapOf(entries);
                } catch (IntegrityException failure) {
                    throw failure;
                } catch (GeneralSecurityException failure) {
                    IntegrityException wrapped = new IntegrityException("integrity_device");
                    wrapped.initCause(failure);
                    throw wrapped;
                } catch (ProviderException failure) {
                    IntegrityException wrapped = new IntegrityException("integrity_device");
                    wrapped.initCause(failure);
                    throw wrapped;
                } catch (UnsupportedOperationException failure) {
                    IntegrityException wrapped = new IntegrityException("integrity_device");
                    wrapped.initCause(failure);
                    throw wrapped;
                } catch (Exception failure) {
                    IntegrityException wrapped = new IntegrityException("integrity_unavailable");
                    wrapped.initCause(failure);
                    throw wrapped;
                }
            }
        } catch (Throwable thrown) {
            // Lets the checked exceptions from the lock body leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final long currentServerTime() {
        // Whole seconds of server time. Example: base 5,000 synced at 10,000 ms, now 13,500 ms
        // gives 5,000 + 3,500 / 1,000 = 5,003, with the 500 ms dropped by integer division.
        return this.serverTimeBase + (SystemClock.elapsedRealtime() - this.syncElapsedMillis) / (long) 1000;
    }

    /**
     * Returns the parsed record only when its alias belongs to this instance, key_id is 64
     * lowercase hex characters, expires_at is positive and trust_level is hardware or basic, with
     * a missing trust_level counted as hardware. Otherwise, and on any parse error, it returns
     * null.
     */
    public final JSONObject loadStoredIntegrity() {
        Object result;
        try {
            String json = this.store.getString("integrity");
            if (json == null) {
                return null;
            }

            JSONObject object = new JSONObject(json);
            result = object;
            if (this.aliases.contains(object.getString("alias"))) {
                String keyId = object.getString("key_id");
                Pattern keyIdPattern = Pattern.compile("[a-f0-9]{64}");
                if (!keyIdPattern.matcher(keyId).matches() || object.getLong("expires_at") <= 0L
                        || !kotlin.collections.ArraysKt.asList(new String[]{"hardware", "basic"})
                        .contains(object.optString("trust_level", "hardware"))) {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        return (JSONObject) (result instanceof FailureResult ? null : result);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler accepts the
        // unchecked cast and any Throwable is rethrown as is; the return type is never reached.
        throw (T) thrown;
    }
}
