package core.mashi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MapViewModel;
import unnamed.RouteOverlay;

/** Marking a road sign or adding a business from the map; the stand-in keeps the submission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkPlaceTest extends AppTestBase {
    private MapViewModel viewModel;
    private RouteOverlay overlay;

    // A driver heading east at 12 m/s, signed in, on the map.
    private void signedInOnTheMap(double lat, double lng) throws Exception {
        signUp("driver@example.com", "Driver", true);
        gpsFix(lat, lng, 90.0f, 12.0f);
        String map = openMap(false);
        assertTrue(map, map.contains("desc=\"map\""));
        viewModel = mapViewModel();
        overlay = mapOverlay();
        // The map view is not in the view tree; give it a phone screen's size as its layout would.
        overlay.mapView.layout(0, 0, 1080, 1920);
    }

    // The map's report sheet, then its "Mark place" tile.
    private void openMarkSheet() {
        host.click("Report");
        host.click("Mark place");
        String form = screen();
        assertTrue(form, form.contains("\"Road\"") && form.contains("\"Business\""));
    }

    // The screen once the save has finished and its message shows; the busy flag set for it is cleared.
    private String afterSaving(String message) throws InterruptedException {
        String tree = waitFor("\"" + message + "\"");
        assertTrue(tree, tree.contains("\"" + message + "\""));
        assertFalse("busy after saving", viewModel.isBusy());
        return tree;
    }

    // A street drawn by a road layer of the map's style, along the given latitude.
    private void street(String id, double lat) {
        GeoJsonSource source = new GeoJsonSource();
        source.initialize(id, null);
        source.setGeoJson(FeatureCollection.fromFeature(Feature.fromGeometry(LineString.fromLngLats(List.of(
                Point.fromLngLat(44.3890, lat), Point.fromLngLat(44.3930, lat))))));
        overlay.style.d(source);
        overlay.style.b(new LineLayer("road-" + id, id));
    }

    @Test
    public void roadSignsSnapToARoadWithin25mAndASecondMarkIsMerged() throws Exception {
        signedInOnTheMap(33.3070, 44.3910);
        // 40 m south of the map's centre: too far to snap to, so a speed bump stays at the centre.
        street("far", 33.30664);
        openMarkSheet();
        host.click("Add to map");
        afterSaving("Your mark is on the map.");
        JSONObject bump = server.features().get(0);
        assertEquals("speed_bump", bump.getString("category"));
        assertEquals(33.3070, bump.getDouble("lat"), 1e-6);
        assertEquals(44.3910, bump.getDouble("lng"), 1e-6);
        // The message is tapped away.
        host.click("Your mark is on the map.");
        assertFalse(screen().contains("\"Your mark is on the map.\""));

        // 11 m north: a speed camera snaps onto it, with the driver's direction and its speed limit.
        street("near", 33.3071);
        openMarkSheet();
        host.click("Speed camera");
        String form = screen();
        assertTrue(form, form.contains("\"My direction only\"") && form.contains("\"60\""));
        host.click("+");
        host.click("Add to map");
        String map = afterSaving("Your mark is on the map.");
        assertFalse(map, map.contains("\"Add to map\""));
        assertEquals(server.features().toString(), 2, server.features().size());
        JSONObject camera = server.features().get(1);
        assertEquals("speed_cam", camera.getString("category"));
        assertEquals(33.3071, camera.getDouble("lat"), 1e-6);
        assertEquals(44.3910, camera.getDouble("lng"), 1e-6);
        assertEquals(90, camera.getInt("bearing"));
        assertEquals(70, camera.getInt("speed_limit"));
        assertEquals("active", camera.getString("status"));

        // The same camera marked again is merged into the one on the map.
        openMarkSheet();
        host.click("Speed camera");
        host.click("Add to map");
        afterSaving("This mark was already on the map. Yours was added to it.");
        assertEquals(2, server.features().size());
        assertEquals(1, server.features().get(1).getInt("confirms"));
    }

    @Test
    public void aBusinessWithPhotoAndContactsIsSentForReview() throws Exception {
        signedInOnTheMap(33.3070, 44.3910);
        openMarkSheet();
        host.click("Business");
        host.input("Name in Arabic", "مطعم الزوراء");
        host.input("Name in Kurdish", "چێشتخانەی زەوراء");
        host.input("Name in English", "Zawraa Grill");
        host.input("Phone", " 07701112222 ");
        host.input("Website", "zawraa.example");
        host.input("Note", "Open late");
        // A 2000x1500 photo from the picker is scaled to a JPEG of at most 1280 px.
        Bitmap picture = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 80, 40));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        host.click("Add a photo");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        String form = waitFor("\"Change photo\"");
        assertTrue(form, form.contains("\"Change photo\""));

        host.click("Send for review");
        afterSaving("Thanks. The place will show on the map after review.");
        assertEquals(server.features().toString(), 1, server.features().size());
        JSONObject place = server.features().get(0);
        assertEquals("p_food", place.getString("category"));
        assertEquals("مطعم الزوراء", place.getJSONObject("name").getString("ar"));
        assertEquals("چێشتخانەی زەوراء", place.getJSONObject("name").getString("ku"));
        assertEquals("Zawraa Grill", place.getJSONObject("name").getString("en"));
        assertEquals("07701112222", place.getJSONObject("extra").getString("phone"));
        assertEquals("zawraa.example", place.getJSONObject("extra").getString("website"));
        assertEquals("Open late", place.getJSONObject("extra").getString("note"));
        assertTrue(place.getBoolean("photo"));
        Bitmap sent = BitmapFactory.decodeByteArray(server.photo(place.getInt("id")), 0, server.photo(place.getInt("id")).length);
        assertEquals(1280, sent.getWidth());
        assertEquals(960, sent.getHeight());
        assertEquals("pending", place.getString("status"));
    }

    @Test
    public void aBusinessWithoutAnyNameIsNotSent() throws Exception {
        signedInOnTheMap(33.3070, 44.3910);
        openMarkSheet();
        host.click("Business");
        host.input("Phone", "07701112222");
        host.click("Send for review");
        String form = screen();
        assertTrue(form, form.contains("\"Enter a name for the place.\"") && form.contains("\"Send for review\""));
        assertFalse(viewModel.isBusy());
        assertTrue(server.features().isEmpty());
    }
}
