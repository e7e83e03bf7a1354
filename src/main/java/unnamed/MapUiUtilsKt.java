package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.OnClickListener;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Shared helpers of the map and car UI (several callers add their own members here).
 */
public final class MapUiUtilsKt {

    // One car screen shows at a time, so observing a new one stops observing the last.
    private static ObserverHandle screenObserver;
    private static ObserverHandle writeObserver;

    private MapUiUtilsKt() {
    }

    /**
     * Runs onChange whenever snapshot state (MapViewModel's) changes, so the car screen asks for a
     * new template. Writes are delivered on the main looper, as they are while the phone UI runs,
     * so the car also updates when only the car is showing.
     */
    public static synchronized void observeScreen(CarScreen screen, OnClickListener onChange) {
        if (screenObserver != null) {
            screenObserver.dispose();
        }
        screenObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            onChange.onClick();
            return kotlin.Unit.INSTANCE;
        });
        if (writeObserver == null) {
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                new Handler(Looper.getMainLooper()).post(Snapshot.Companion::sendApplyNotifications);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** An icon-only car action showing the drawable iconRes. */
    public static Action buildMapAction(CarScreen screen, int iconRes, OnClickListener onClick) {
        ActionBuilder builder = new ActionBuilder();
        builder.setIcon(new CarIcon.Builder(IconCompat.createWithResource(screen.getCarContext(), iconRes)).build());
        builder.onClickDelegate = OnClickDelegateImpl.create(onClick);
        return builder.build();
    }

    /**
     * A map marker image: a pin ("place", tip at the bottom), a circle ("live") or a rounded square
     * (any other shape), filled with color (0xAARRGGBB) and outlined in white, with the drawable
     * iconRes in white at its centre.
     */
    public static android.graphics.Bitmap createMapMarkerBitmap(android.content.Context context, String shape, int color, int iconRes) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean pin = "place".equals(shape);
        float side = (pin ? 34f : 30f) * density;
        int width = (int) side;
        int height = (int) (pin ? side * 1.25f : side);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint fill = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        android.graphics.Paint outline = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(android.graphics.Paint.Style.STROKE);
        outline.setStrokeWidth(2f * density);
        outline.setColor(android.graphics.Color.WHITE);
        float c = side / 2f;
        float r = c - 2f * density;
        android.graphics.Path path = new android.graphics.Path();
        if (pin) {
            path.addCircle(c, c, r, android.graphics.Path.Direction.CW);
            path.moveTo(c - r * 0.6f, c + r * 0.8f);
            path.lineTo(c, height - density);
            path.lineTo(c + r * 0.6f, c + r * 0.8f);
            path.close();
        } else if ("live".equals(shape)) {
            path.addCircle(c, c, r, android.graphics.Path.Direction.CW);
        } else {
            path.addRoundRect(new android.graphics.RectF(c - r, c - r, c + r, c + r), 6f * density, 6f * density, android.graphics.Path.Direction.CW);
        }
        canvas.drawPath(path, fill);
        canvas.drawPath(path, outline);
        android.graphics.drawable.Drawable icon = context.getDrawable(iconRes);
        if (icon != null) {
            icon = icon.mutate();
            icon.setTint(android.graphics.Color.WHITE);
            int half = (int) (r * 0.62f);
            icon.setBounds((int) c - half, (int) c - half, (int) c + half, (int) c + half);
            icon.draw(canvas);
        }
        return bitmap;
    }

    // Kotlin's listOf(vararg) as EvRouteLayers calls it here.
    public static java.util.List listOf(String[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    // The station screens' helpers (fuel): a fuel's label, an age in seconds as text, the distance
    // line, listOf over resource ids, and the remembered scroll state with the scrolling modifier of
    // the report form.
    public static int fuelLabelRes(String fuel) {
        return FuelTypes.labelRes(fuel);
    }

    public static String formatAgo(AppViewModel viewModel, long seconds) {
        return ml.F(viewModel, seconds);
    }

    public static void distanceLabel(String text, rr composer, int changed) {
        ComposeUtils.ShowCaption(text, null, composer, changed & 0xe);
    }

    public static java.util.List listOf(Integer[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        UiHelpers.throwIndexOverflow();
    }

    public static ListMeasureState rememberSaveableState(rr composer) {
        return UiHelpers.rememberScroll(composer);
    }

    public static Modifier focusableModifier(Object scrollState) {
        return UiHelpers.verticalScroll(ModifierCompanion.instance, scrollState);
    }

    // Kotlin's listOf(vararg) and listOf(element) as the voice player and the offline packs call them.
    public static java.util.List listOf(Object... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static java.util.List listOfOne(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static java.util.List singletonListOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    // The screens' scroll helpers (rememberScrollState and the scroll modifiers, see UiHelpers),
    // and kotlin's lastIndex.
    public static ListMeasureState rememberScroll(rr composer) {
        return UiHelpers.rememberScroll(composer);
    }

    public static ListMeasureState rememberScrollState(rr composer) {
        return UiHelpers.rememberScroll(composer);
    }

    public static Modifier verticalScroll(Modifier2 modifier, Object scrollState) {
        return UiHelpers.verticalScroll(modifier, scrollState);
    }

    public static Modifier horizontalScroll(Object scrollState) {
        return UiHelpers.horizontalScroll(scrollState);
    }

    public static Modifier focusableModifierWith(Modifier2 modifier, Object scrollState) {
        return UiHelpers.verticalScroll(modifier, scrollState);
    }

    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    // The voice list's item while the catalog loads.
    public static final ComposableLambda pendingContent = new ComposableLambda(-1340287153, false, new HeaderSection(null, null, 5));

    // The empty thread-id map a per-thread StateHolder starts from.
    public static final Object emptyStore = ThreadValueMap.EMPTY;
}
