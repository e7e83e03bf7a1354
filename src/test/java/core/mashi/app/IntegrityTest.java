package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStore;

/** Request integrity. The stand-in asks for signed guarded requests, as the app's server does. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityTest extends AppTestBase {
    private static final String EMAIL = "driver@example.com";
    private static final String PASSWORD = "secret123";

    // The map's fuel button (ActionDispatcher kind 8: Screen.Fuel, then load the stations).
    private String openFuelFinder() {
        host.click(activity.getString(R.string.fuel_finder));
        return screen();
    }

    // Signed up from this phone (its first request enrols its key), on the map.
    private void signedInOnTheMap() throws Exception {
        signUp(EMAIL, "Driver", true);
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(false);
    }

    // Signed up on another phone and the session kept on this one, which has no key yet; basicFallback
    // says whether the stand-in takes a software key from a device without hardware attestation.
    private void sessionWithoutKeyOnTheMap(boolean basicFallback) throws Exception {
        String token = signUp(EMAIL, "Driver", false);
        new LocalStore(RuntimeEnvironment.getApplication()).saveSession(token, server.user(EMAIL).toString());
        server.basicFallback = basicFallback;
        gpsFix(33.3070, 44.3910, 0f, 0f);
        openMap(false);
    }

    // Al-Rasheed Station's regular price, two steps up from 450, sent.
    private void reportFiveHundredAtAlRasheed() throws InterruptedException {
        openFuelFinder();
        waitFor("\"Al-Rasheed Station\"");
        host.click("Al-Rasheed Station");
        screen();
        host.click("Report price");
        host.click("+");
        host.click("+");
        assertTrue(screen(), screen().contains("[input \"500\"]"));
        // Send is disabled (with a progress) while the account still loads after a sign-in.
        for (int i = 0; i < 100 && screen().contains("progress=indeterminate"); i++) {
            Thread.sleep(50);
        }
        host.click("Send");
    }

    @Test
    public void signingUpAndReportingEnrolOneKeyAndTheServerVerifiesThem() throws Exception {
        signedInOnTheMap();
        reportFiveHundredAtAlRasheed();
        for (int i = 0; i < 100 && server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price") != 500; i++) {
            Thread.sleep(50);
        }
        String after = waitFor("\"Report price\"");
        // The editor closes once the server's answer is back, and the station shows the new price.
        for (int i = 0; i < 100 && (after.contains("\"Send\"") || !after.contains("\"500\"")); i++) {
            Thread.sleep(50);
            after = screen();
        }
        assertTrue(after, !after.contains("\"Send\"") && after.contains("\"500\""));
        // Taken only signed: the stand-in refuses guarded requests without a valid signature.
        assertEquals("Driver", server.station(1).getJSONObject("prices").getJSONObject("regular").getString("by"));
        assertEquals(1, server.keysOf(new LocalStore(RuntimeEnvironment.getApplication()).deviceId()));
    }

    @Test
    public void aSessionWithoutAKeyIsDroppedWhenOneIsEnrolled() throws Exception {
        sessionWithoutKeyOnTheMap(true);
        // The first guarded request enrols a basic key; a session that had no key before is dropped.
        reportFiveHundredAtAlRasheed();
        String ended = "\"" + activity.getString(R.string.err_integrity_session) + "\"";
        String welcome = waitFor(ended);
        assertTrue(welcome, welcome.contains(ended) && welcome.contains("\"" + activity.getString(R.string.continue_guest) + "\""));

        // Signing in again goes out signed with the enrolled key (unsigned it would be refused).
        String map = signIn(EMAIL, PASSWORD, "desc=\"map\"");
        assertTrue(map, map.contains("desc=\"map\""));
    }

    @Test
    public void withoutBasicFallbackADeviceWithoutHardwareKeysGetsTheDeviceError() throws Exception {
        sessionWithoutKeyOnTheMap(false);
        reportFiveHundredAtAlRasheed();
        // The model's message shows as a line under the screen: the code's own message for the device error.
        String notice = "\"" + activity.getString(R.string.err_integrity_device) + "\"";
        String refused = waitFor(notice);
        assertTrue(refused, refused.contains(notice));
        assertEquals(450, server.station(1).getJSONObject("prices").getJSONObject("regular").getInt("price"));
    }

    @Test
    public void aSignatureByAReplacedDeviceKeyIsRefusedAndNotRetried() throws Exception {
        signedInOnTheMap();
        // The device's key under the alias the app enrolled is replaced in the keystore: its signatures no
        // longer match the public key the server holds.
        String alias = new JSONObject(new LocalStore(RuntimeEnvironment.getApplication()).getString("integrity")).getString("alias");
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests(KeyProperties.DIGEST_SHA256).build());
        generator.generateKeyPair();
        String station = server.station(1).toString();

        reportFiveHundredAtAlRasheed();
        // integrity_invalid is not one of the errors the request is retried on: the code's own message shows.
        String notice = "\"" + activity.getString(R.string.err_integrity_device) + "\"";
        String refused = waitFor(notice);
        assertTrue(refused, refused.contains(notice));
        Thread.sleep(300);
        screen();
        assertEquals(station, server.station(1).toString());
    }
}
