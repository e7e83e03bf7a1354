package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComparableOrder;

/** The app's own resources, as the build links them, seen by the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void hostAllowlistEntriesHaveTheFormTheCarServiceReads() {
        Context context = RuntimeEnvironment.getApplication();
        String[] hosts = context.getResources().getStringArray(R.array.hosts_allowlist_sample);
        assertTrue(hosts.length > 0);
        for (String host : hosts) {
            // MashiCarService.createHostValidator rejects the whole list unless each is "cert,name".
            assertEquals(host, 2, host.split(",", -1).length);
        }
        assertEquals("Mashi", context.getString(R.string.app_name));
    }

    @Test
    public void descendingOrderSortsLargestFirst() {
        Integer[] values = {3, 1, 2};
        Arrays.sort(values, ComparableOrder.ASCENDING.reversed());
        assertEquals(Arrays.asList(3, 2, 1), Arrays.asList(values));
    }
}
