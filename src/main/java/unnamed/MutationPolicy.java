/*
 * Gathers unrelated helpers behind one int kind; toString is the only method whose result depends
 * on kind. Shared per-kind instances and alignment bias constants are static. Service binding
 * refuses packages in the stopped state and binds through an executor on API 29 and up. encrypt
 * and decrypt share one AES-GCM key in the Android keystore through getOrCreateKey, and only
 * encrypt may create that key, so decrypt fails until encrypt has run once. The remaining static
 * helpers check package signatures, do geo math, format localized distances, times and durations,
 * decode polylines, and turn server JSON into station, price, search and user objects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MutationPolicy implements Disposable, ScheduledTask, SelectClause, Cancelable, SpecProvider {
    /**
     * Read by the switch-based methods, but indexOf and isEmpty return their default for every
     * kind. Only toString gives kind 24 its own result.
     */
    public final int kind;

    public MutationPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Returns false with a warning when the explicit target's package has the stopped flag. If the
     * package cannot be found, it is not treated as stopped and binding goes ahead. An intent
     * without a component skips the check.
     */
    public boolean bindServiceSafely(Context context, String sourceTag, Intent service, ServiceConnectionHandle serviceConnectionHandle, Executor executor) {
        boolean z = false;
        ComponentName componentName = service.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000: the target package is in the stopped state
                if ((ContextHolder.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    z = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (z) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (executor == null) {
            executor = null;
        }
        // Before API 29, or with no executor, the plain bindService call is used with a fixed flag
        // set. Otherwise the executor is handed to ServiceBinder.bindService.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(service, serviceConnectionHandle, 4225);
        }
        return ServiceBinder.bindService(context, service, executor, serviceConnectionHandle);
    }

    /**
     * Swallows the exceptions unbindService can raise, such as for a connection that was never
     * bound, so callers can unbind unconditionally.
     */
    public void unbindSafely(Context context, ServiceConnectionHandle serviceConnectionHandle) {
        try {
            context.unbindService(serviceConnectionHandle);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e2) {
        } catch (NoSuchElementException e3) {
        }
    }

    @Override
    public Object collectSuspending(long j, SuspendStep step, Completion completion) {
        SuspendStep next = new SuspendStep(step.owner, completion);
        next.time = j;
        UnitValue unit = UnitValue.INSTANCE;
        Object o = next.resume(unit);
        return o == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? o : unit;
    }

    // Expects "v1.<base64 iv>.<base64 ciphertext>", with str as the associated data.
    public String decrypt(String str, String str2) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        List parts = kotlin.text.StringsKt.split(str2, new char[]{'.'}, false, 0);
        // Any other part count or prefix fails through Checks.failRequirement. The following
        // return null is reached only if that call returns.
        if (parts.size() != 3 || !Equality.areEqual(parts.get(0), "v1")) {
            Checks.failRequirement("Failed requirement.");
            return null;
        }
        byte[] decode = Base64.decode((String) parts.get(1), 2);
        // Rejects an IV that is not 12 bytes. A 16-character base64 part decodes to exactly 12
        // bytes.
        if (decode.length != 12) {
            Checks.failRequirement("Failed requirement.");
            return null;
        }
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is DECRYPT_MODE. Passing false makes a missing key throw instead of creating a
        // new key, which could not open ciphertext made with the old one. The 128-bit tag length
        // must match the one encryption used.
        instance.init(2, getOrCreateKey(false), new GCMParameterSpec(128, decode));
        Charset charset = CharsetHolder.CHARSET;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        // The str given to encrypt must be given again here. Any other value makes doFinal throw
        // AEADBadTagException, a BadPaddingException.
        instance.updateAAD(bytes);
        byte[] doFinal = instance.doFinal(Base64.decode((String) parts.get(2), 2));
        doFinal.getClass();
        return new String(doFinal, charset);
    }

    /**
     * Binds str as associated data, so the result decrypts only with the same str. Base64 flag 2
     * is NO_WRAP, which keeps each part free of line breaks and so keeps the dot-separated format
     * parseable.
     */
    public String encrypt(String str, String str2) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        str.getClass();
        str2.getClass();
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is ENCRYPT_MODE. No IV is passed, so the keystore cipher generates a fresh random
        // IV, which getIV reads back after init.
        instance.init(1, getOrCreateKey(true));
        Charset charset = CharsetHolder.CHARSET;
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        // Associated data must be supplied before doFinal processes the plaintext.
        instance.updateAAD(bytes);
        byte[] iv = instance.getIV();
        iv.getClass();
        String encodeToString = Base64.encodeToString(iv, 2);
        byte[] bytes2 = str2.getBytes(charset);
        bytes2.getClass();
        byte[] doFinal = instance.doFinal(bytes2);
        doFinal.getClass();
        return "v1." + encodeToString + '.' + Base64.encodeToString(doFinal, 2);
    }

    /**
     * An entry under the alias that is not a SecretKey counts as missing. With z false a missing
     * key throws IllegalStateException. With z true a 256-bit AES key for GCM without padding is
     * generated under the same alias. synchronized serializes lookup and generation for calls made
     * on the same instance.
     */
    public synchronized SecretKey getOrCreateKey(boolean z) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        instance.load(null);
        Key key = instance.getKey("easeroute.private.v1", null);
        if (!(key instanceof SecretKey)) {
            key = null;
        }
        SecretKey secretKey2 = (SecretKey) key;
        if (secretKey2 != null) {
            return secretKey2;
        }
        if (!z) {
            throw new IllegalStateException("Private storage key unavailable");
        }
        KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt (1) plus decrypt (2), so the one key serves both methods.
        instance2.init(new KeyGenParameterSpec.Builder("easeroute.private.v1", 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generateKey = instance2.generateKey();
        generateKey.getClass();
        secretKey = generateKey;
        return secretKey;
    }

    @Override
    public void cancel() {
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            default:
                return -1;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            default:
                return false;
        }
    }

    @Override
    public void register(Listener listener) {
        listener.onEvent();
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sameValue(Object obj, Object obj2) {
        return false;
    }

    @Override
    public long timeAtIndex(long j, int i, Scope scope) {
        // Ignores i. Maps j into the owning Timeline's start and end through Timeline.timeAt, then
        // returns the value of the Millis built from that result.
        scope.getClass();
        Timeline timeline = (Timeline) scope.owner;
        long time = Timeline.timeAt(timeline, timeline.start, j, timeline.end);
        return new Millis(time).value;
    }

    @Override
    public Spec getDefault() {
        return DefaultSpecs.INSTANCE;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind at 5, which none of the KIND_ constants uses.
     */
    public MutationPolicy() {
        this.kind = 5;
        new ConcurrentHashMap<>();
    }

    public static final MutationPolicy KIND_1 = new MutationPolicy(1);
    public static MutationPolicy instanceA;
    public static MutationPolicy instanceB;
    public static volatile MutationPolicy volatileInstance;
    /**
     * Each pair is (horizontal, vertical) in the range -1 to 1: -1 means start or top, 0 means
     * centre, and 1 means end or bottom, as the names read.
     */
    public static final BiasPair TOP_START = new BiasPair(-1.0f, -1.0f);
    public static final BiasPair TOP_CENTER = new BiasPair(0.0f, -1.0f);
    public static final BiasPair TOP_END = new BiasPair(1.0f, -1.0f);
    public static final BiasPair CENTER_START = new BiasPair(-1.0f, 0.0f);
    public static final BiasPair CENTER = new BiasPair(0.0f, 0.0f);
    public static final BiasPair CENTER_END = new BiasPair(1.0f, 0.0f);
    public static final BiasPair BOTTOM_START = new BiasPair(-1.0f, 1.0f);
    public static final BiasPair BOTTOM_CENTER = new BiasPair(0.0f, 1.0f);
    public static final BiasPair BOTTOM_END = new BiasPair(1.0f, 1.0f);
    public static final HorizontalBias HORIZONTAL_START = new HorizontalBias(-1.0f);
    public static final HorizontalBias HORIZONTAL_CENTER = new HorizontalBias(0.0f);
    public static final HorizontalBias HORIZONTAL_END = new HorizontalBias(1.0f);
    public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0f);
    public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0f);
    public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0f);
    /**
     * These aliases are the same instances as the constants above, so comparing them by identity
     * holds.
     */
    public static final BiasPair center = CENTER;
    public static final BiasPair boxStart = TOP_START;
    public static final HorizontalBias start = HORIZONTAL_START;
    public static final HorizontalBias centerHorizontally = HORIZONTAL_CENTER;
    public static final VerticalBias top = VERTICAL_TOP;
    public static final VerticalBias centerVertically = VERTICAL_CENTER;
    public static final MutationPolicy KIND_3 = new MutationPolicy(3);
    public static final MutationPolicy KIND_4 = new MutationPolicy(4);
    public static final Object LOCK = new Object();
    public static final MutationPolicy KIND_6 = new MutationPolicy(6);
    public static final MutationPolicy KIND_7 = new MutationPolicy(7);
    public static final MutationPolicy KIND_8 = new MutationPolicy(8);
    public static final MutationPolicy KIND_9 = new MutationPolicy(9);
    public static final MutationPolicy KIND_10 = new MutationPolicy(10);
    public static final MutationPolicy KIND_11 = new MutationPolicy(11);
    public static final MutationPolicy KIND_12 = new MutationPolicy(12);
    public static final MutationPolicy KIND_13 = new MutationPolicy(13);
    public static final MutationPolicy KIND_16 = new MutationPolicy(16);
    public static final MutationPolicy KIND_17 = new MutationPolicy(17);
    public static final MutationPolicy KIND_18 = new MutationPolicy(18);
    public static final MutationPolicy KIND_20 = new MutationPolicy(20);
    public static final MutationPolicy KIND_21 = new MutationPolicy(21);
    public static final MutationPolicy KIND_22 = new MutationPolicy(22);
    public static final MutationPolicy KIND_23 = new MutationPolicy(23);
    public static final MutationPolicy KIND_24 = new MutationPolicy(24);
    public static final MutationPolicy KIND_25 = new MutationPolicy(25);
    public static final MutationPolicy KIND_26 = new MutationPolicy(26);
    public static final MutationPolicy KIND_27 = new MutationPolicy(27);
    public static final MutationPolicy KIND_28 = new MutationPolicy(28);
    public static final MutationPolicy KIND_29 = new MutationPolicy(29);

    /**
     * Null package info or null signatures give false. For the two listed package names, an
     * install with a flag bit from 129 set is matched against every entry of
     * TrustedSignatures.ALL, and any other install only against ALL[0]. Every other package name
     * is matched against all entries.
     */
    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        boolean z = false;
        boolean z2 = false;
        if (packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // system apps are checked against every known signature, others only against the first
                if (applicationInfo != null && (applicationInfo.flags & 129) != 0) {
                    z2 = true;
                }
                z = z2;
            } else {
                z = true;
            }
        }
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        return (z ? matchSignature(packageInfo, TrustedSignatures.ALL) : matchSignature(packageInfo, TrustedSignatures.ALL[0])) != null;
    }

    /**
     * Returns the first known entry equal to the package's only signing certificate, or null if
     * none matches. A package with more than one signature is logged and rejected without any of
     * its signatures being tried.
     */
    public static final KnownSignature matchSignature(PackageInfo packageInfo, KnownSignature... knownSignatureArr) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureHolder signatureHolder = new SignatureHolder(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < knownSignatureArr.length; i++) {
            if (knownSignatureArr[i].equals(signatureHolder)) {
                return knownSignatureArr[i];
            }
        }
        return null;
    }

    /**
     * A missing or JSON-null key gives null, and so does a value outside -80 to 65. The abs check
     * rejects infinities, and NaN fails the range comparisons. A non-numeric value makes getDouble
     * throw JSONException. For example, 33.3 is returned and 70.0 gives null.
     */
    public static final Double optLatitude(JSONObject json, String key) throws JSONException {
        if (!json.isNull(key)) {
            double d = json.getDouble(key);
            if (Math.abs(d) <= Double.MAX_VALUE && -80.0d <= d && d <= 65.0d) {
                return d;
            }
            return null;
        }
        return null;
    }

    /**
     * Haversine distance on a sphere of radius 6,371,000 m. The min clamp stops rounding above 1
     * from making asin return NaN. Two points one degree of latitude apart on the same meridian
     * give about 111,195 m.
     */
    public static double distanceMeters(GeoPoint geoPoint, GeoPoint geoPoint2) {
        geoPoint.getClass();
        geoPoint2.getClass();
        double d = geoPoint2.lat - geoPoint.lat;
        double d2 = geoPoint2.lng - geoPoint.lng;
        double sin = Math.sin(Math.toRadians(d / 2.0d));
        double sinLng = Math.sin(Math.toRadians(d2 / 2.0d));
        double min = Math.min(1.0d, Math.sqrt(sinLng * sinLng * (Math.cos(Math.toRadians(geoPoint.lat)) * Math.cos(Math.toRadians(geoPoint2.lat))) + sin * sin));
        return Math.asin(min) * 2.0d * 6371000.0d;
    }

    /**
     * Below 1 km, metres are rounded to steps of 10 (under 200 m) or 50, with one step as the
     * floor: 150 m stays 150 and 4 m shows as 10. Below 10 km, km are shown to one decimal, so
     * 2300 gives 2.3 and 3000 gives 3. From 10 km on, whole km are shown. z picks the spoken unit
     * strings, and str the digit language.
     */
    public static String formatDistance(Context context, double d, String str, boolean z) {
        String str2;
        context.getClass();
        str.getClass();
        if (d < 1000.0d) {
            int i = d < 200.0d ? 10 : 50;
            int rounded = LayoutHelper.roundToInt(d / ((double) i)) * i;
            if (rounded < i) {
                rounded = i;
            }
            String string = context.getString(z ? core.mashi.app.R.string.unit_m_spoken : core.mashi.app.R.string.unit_m, localizeDigits(String.valueOf(rounded), str));
            string.getClass();
            return string;
        } else if (d < 10000.0d) {
            double km = ((double) LayoutHelper.roundToInt(d / 100.0d)) / 10.0d;

            String str3 = String.valueOf(km);
            str3.getClass();

            // String.valueOf of a double always has a decimal part, so a whole value such as 3.0
            // is trimmed to 3.
            if (kotlin.text.StringsKt.endsWith(str3, ".0", false)) {
                String substring = str3.substring(0, str3.length() - 2);
                substring.getClass();
                str2 = substring;
            } else {
                str2 = str3;
            }
        } else {
            str2 = String.valueOf(LayoutHelper.roundToInt(d / 1000.0d));
        }
        String string2 = context.getString(z ? core.mashi.app.R.string.unit_km_spoken : core.mashi.app.R.string.unit_km, localizeDigits(str2, str));
        string2.getClass();
        return string2;
    }

    // Replaces ASCII digits and the decimal point with Arabic-Indic forms for any language but English.
    public static String localizeDigits(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Only the exact code "en" keeps ASCII digits; codes such as "EN" or "en-US" are
        // converted.
        if (str2.equals("en")) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // The test ch < ':' means ch is at most '9'. Adding 1584 moves '0' (48) to U+0660, so
            // '7' becomes U+0667. Other characters, such as the ':' in times, pass through
            // unchanged.
            if ('0' <= charAt && charAt < ':') {
                charAt = (char) (charAt + 1584);
            } else if (charAt == '.') {
                charAt = 1643;
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Gives the initial great-circle bearing in degrees clockwise from north. Adding 360 before
     * the modulo maps atan2's range onto 0 to 360: due east along the equator gives 90, and due
     * west gives 270.
     */
    public static double bearing(GeoPoint geoPoint, GeoPoint geoPoint2) {
        geoPoint.getClass();
        double radians = Math.toRadians(geoPoint.lat);
        double radians2 = Math.toRadians(geoPoint2.lat);
        double radians3 = Math.toRadians(geoPoint2.lng - geoPoint.lng);
        double sin = Math.sin(radians3) * Math.cos(radians2);
        double cos = (Math.cos(radians) * Math.sin(radians2)) - (Math.sin(radians) * (Math.cos(radians2) * Math.cos(radians3)));
        double atan2 = Math.atan2(sin, cos);
        return (Math.toDegrees(atan2) + 360.0d) % 360.0d;
    }

    /**
     * Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, taken in the default time zone and
     * zero-padded to a 24-hour HH:mm. Locale.US keeps the digits ASCII so that localizeDigits
     * alone decides the script.
     */
    public static String formatTime(long j, String str) {
        str.getClass();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        return localizeDigits(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(11)), Integer.valueOf(instance.get(12))}, 2)), str);
    }

    /**
     * Treats d as seconds and rounds to minutes, with 1 as the floor, so 20 s shows as 1 min. From
     * 60 minutes on, the hours-and-minutes string is used: 5400 s is 90 minutes, shown as 1 and
     * 30.
     */
    public static String formatDuration(Context context, double d, String str) {
        context.getClass();
        str.getClass();
        int minutes = LayoutHelper.roundToInt(d / 60.0d);
        if (minutes < 1) {
            minutes = 1;
        }
        if (minutes < 60) {
            String string = context.getString(core.mashi.app.R.string.dur_min, localizeDigits(String.valueOf(minutes), str));
            string.getClass();
            return string;
        }
        String string2 = context.getString(core.mashi.app.R.string.dur_h_min, localizeDigits(String.valueOf(minutes / 60), str), localizeDigits(String.valueOf(minutes % 60), str));
        string2.getClass();
        return string2;
    }

    public static String localizeInt(int i, String str) {
        str.getClass();
        return localizeDigits(String.valueOf(i), str);
    }

    // Decodes an encoded polyline with a precision of 1e6.
    public static ArrayList decodePolyline(String str) {
        // Sizes the list for one point per four characters. An empty string gives an empty list.
        ArrayList arrayList = new ArrayList(str.length() / 4);
        double pow = Math.pow(10.0d, 6.0d);
        int i = 0;
        long lat = 0L;
        long lng = 0L;
        while (i < str.length()) {
            int coordinate = 0;
            while (coordinate < 2) {
                long result = 0L;
                int shift = 0;
                int next;
                while (true) {
                    next = i + 1;
                    // Each character minus 63 is a 6-bit chunk. Its low 5 bits are data, added
                    // least significant first, and a chunk of 32 or more means another chunk
                    // follows. The loop also stops at the end of the string.
                    int chunk = str.charAt(i) - 63;
                    result |= (long) (chunk & 0x1f) << shift;
                    shift += 5;
                    if (chunk < 32 || next >= str.length()) {
                        break;
                    }
                    i = next;
                }
                // Zig-zag decoding, where an odd result means a negative delta: a result of 3
                // gives ~1 = -2, and 4 gives 2.
                long delta = (result & 1L) != 0L ? ~(result >> 1) : result >> 1;
                if (coordinate == 0) {
                    lat += delta;
                } else {
                    lng += delta;
                }
                coordinate++;
                i = next;
            }
            // lat and lng are running sums of the deltas, so each point is the previous point plus
            // its delta, divided by 1e6.
            arrayList.add(new GeoPoint(lat / pow, lng / pow));
        }
        return arrayList;
    }

    /**
     * id and type are required, and getInt or getString throw JSONException when they are absent.
     * A missing fuel object gives a null status, with open true unless "open" holds a number other
     * than 1. A missing meta gives StationMeta.EMPTY, missing prices give EmptyMaps.EMPTY, and
     * created is null when absent or JSON null.
     */
    public static FuelStation parseStation(JSONObject jSONObject) throws JSONException {
        jSONObject.getClass();
        int i = jSONObject.getInt("id");
        String string = jSONObject.getString("type");
        string.getClass();
        GeoPoint point = JsonUtils.readPoint(jSONObject);
        Integer heading = JsonUtils.optInteger(jSONObject, "heading");
        Integer speedLimit = JsonUtils.optInteger(jSONObject, "speed_limit");
        LocalizedName name = new LocalizedName(JsonUtils.optStringOrNull(jSONObject, "name_ar"), JsonUtils.optStringOrNull(jSONObject, "name_ku"), JsonUtils.optStringOrNull(jSONObject, "name_en"));
        JSONObject optJSONObject = jSONObject.optJSONObject("fuel");
        FuelStatus fuelStatus = optJSONObject != null ? new FuelStatus(optJSONObject.optInt("open", 1) == 1, optJSONObject.optInt("queue"), JsonUtils.toStringList(optJSONObject.optJSONArray("fuels")), optJSONObject.optLong("at")) : null;
        Integer dist = JsonUtils.optInteger(jSONObject, "dist");
        JSONObject optJSONObject2 = jSONObject.optJSONObject("meta");
        StationMeta meta = optJSONObject2 != null ? new StationMeta(JsonUtils.optStringOrNull(optJSONObject2, "phone"), JsonUtils.optStringOrNull(optJSONObject2, "website"), JsonUtils.optStringOrNull(optJSONObject2, "note"), JsonUtils.optStringOrNull(optJSONObject2, "brand"), JsonUtils.optStringOrNull(optJSONObject2, "operator"), JsonUtils.toStringList(optJSONObject2.optJSONArray("fuels")), JsonUtils.toStringList(optJSONObject2.optJSONArray("amenities"))) : StationMeta.EMPTY;
        String photo = JsonUtils.optStringOrNull(jSONObject, "photo");
        JSONObject optJSONObject3 = jSONObject.optJSONObject("prices");
        return new FuelStation(i, string, point, heading, speedLimit, name, fuelStatus, dist, meta, photo, optJSONObject3 != null ? parsePrices(optJSONObject3) : EmptyMaps.EMPTY, JsonUtils.optStringOrNull(jSONObject, "avail"), JsonUtils.optStringOrNull(jSONObject, "status"), JsonUtils.optStringOrNull(jSONObject, "source"), (!jSONObject.has("created") || jSONObject.isNull("created")) ? null : Long.valueOf(jSONObject.optLong("created")));
    }

    /**
     * Entries go into a LinkedHashMap in the order the keys iterator yields them. Each value must
     * be an object with an int price, or a JSONException is thrown. agree and at default to 0.
     */
    public static LinkedHashMap parsePrices(JSONObject jSONObject) throws JSONException {
        Iterator<String> keys = jSONObject.keys();
        keys.getClass();
        LazySequence sequence = Sequences.asSequence(keys);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Iterator iterator = ((SequenceIterable) sequence).iterator(); iterator.hasNext();) {
            Object str = iterator.next();
            JSONObject jSONObject2 = jSONObject.getJSONObject((String) str);
            linkedHashMap.put(str, new PriceEntry(jSONObject2.getInt("price"), jSONObject2.optInt("agree"), jSONObject2.optLong("at"), JsonUtils.optStringOrNull(jSONObject2, "by")));
        }
        return linkedHashMap;
    }

    /**
     * JSON exceptions are rethrown through sneakyThrow, so callers get JSONException without a
     * throws clause. src is required, type and detail default to empty strings, and a name with no
     * entry for str becomes empty.
     */
    public static ArrayList parseSearchResults(JSONObject jSONObject, String str) {
        try {
            jSONObject.getClass();
            str.getClass();
            JSONArray jSONArray = jSONObject.getJSONArray("results");
            jSONArray.getClass();
            ArrayList results = JsonUtils.toObjectList(jSONArray);
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
            for (Object item : results) {
                JSONObject jSONObject2 = (JSONObject) item;
                String string = jSONObject2.getString("src");
                string.getClass();
                String optString = jSONObject2.optString("type");
                optString.getClass();
                String name = JsonUtils.readLocalizedName(jSONObject2.optJSONObject("name")).forLanguage(str);
                String detail = jSONObject2.optString("detail");
                detail.getClass();
                arrayList.add(new SearchResult(string, optString, name != null ? name : "", detail, JsonUtils.readPoint(jSONObject2), JsonUtils.optInteger(jSONObject2, "dist")));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * id, email and name are required. lang defaults to "ar", role to "user", and the counters to
     * 0. An explicit profile_required in the JSON wins over the derived value.
     */
    public static User parseUser(JSONObject jSONObject) {
        try {
            int id = jSONObject.getInt("id");
            String email = jSONObject.getString("email");
            email.getClass();
            String name = jSONObject.getString("name");
            name.getClass();
            String lang = jSONObject.optString("lang", "ar");
            lang.getClass();
            String role = jSONObject.optString("role", "user");
            role.getClass();
            int reputation = jSONObject.optInt("reputation");
            int rank = jSONObject.optInt("rank");
            int reports = jSONObject.optInt("reports");
            String since = jSONObject.optString("since");
            since.getClass();
            int level = jSONObject.optInt("level");
            String nickname = JsonUtils.optStringOrNull(jSONObject, "nickname");
            // The stored nickname is never null, while phone can still be null.
            if (nickname == null) {
                nickname = "";
            }
            String phone = JsonUtils.optStringOrNull(jSONObject, "phone");
            // the profile counts as required unless both nickname and phone are filled in
            String nicknameValue = JsonUtils.optStringOrNull(jSONObject, "nickname");
            String phoneValue;
            boolean profileRequired;
            if (nicknameValue != null && !kotlin.text.StringsKt.isBlank(nicknameValue) && (phoneValue = JsonUtils.optStringOrNull(jSONObject, "phone")) != null && !kotlin.text.StringsKt.isBlank(phoneValue)) {
                profileRequired = false;
            } else {
                profileRequired = true;
            }
            // For example, nickname "x" with no phone gives profileRequired true unless the JSON
            // sets profile_required.
            return new User(id, email, name, lang, role, reputation, rank, reports, since, level, nickname, phone, jSONObject.optBoolean("profile_required", profileRequired), jSONObject.optBoolean("show_on_map"), JsonUtils.optStringOrNull(jSONObject, "referral_code"), jSONObject.optInt("invited"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // mutableStateOf(value, policy), as VoiceComposables calls it here.
    public static MutableValue ofState(Object value, Object policy) {
        return ObservableState.of(value, policy);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // localizeInt under the name the mark form calls (PlaceEditContent, the review level).
    public static String formatArgs(int i, String str) {
        return localizeInt(i, str);
    }
}
