package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.car.app.CarAppBinder;
import androidx.car.app.model.MessageTemplate;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.LocalStore;

/** Android Auto: a car host binds the car service from the manifest, is checked against the allowlist, and gets templates. */
@RunWith(RobolectricTestRunner.class)
public class CarTest extends AppTestBase {

    /** Binds the car app service the manifest declares for the car host action, as a host does. */
    @SuppressWarnings("unchecked")
    private CarAppBinder bind() throws Exception {
        Intent intent = new Intent("androidx.car.app.CarAppService").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(intent, 0);
        assertEquals(1, found.size());
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        Service service = Robolectric.buildService(type, intent).create().get();
        return (CarAppBinder) service.onBind(intent);
    }

    private void installHost(String packageName, String certificate) {
        PackageInfo host = new PackageInfo();
        host.packageName = packageName;
        host.signatures = new Signature[] {new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
    }

    @Test
    public void allowedHostGetsSignInMessage() throws Exception {
        installHost(CarAppBinder.HOST_PACKAGE, CarAppBinder.HOST_CERTIFICATE);
        CarAppBinder binder = bind();
        binder.onAppCreate(CarAppBinder.HOST_PACKAGE, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        MessageTemplate template = (MessageTemplate) binder.getTemplate();
        assertEquals("Car sign in", template.getMessage().toString());
        assertEquals("Mashi", template.getTitle().toString());
        assertEquals("Retry", template.getActions().get(0).getTitle().toString());
    }

    @Test
    public void unknownHostIsRefused() throws Exception {
        installHost("com.example.fakehost", CarAppBinder.HOST_CERTIFICATE);
        CarAppBinder binder = bind();
        try {
            binder.onAppCreate("com.example.fakehost", new Intent());
            fail("an unlisted host was accepted");
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("com.example.fakehost"));
        }
        assertNull(binder.getSession());
    }
}
