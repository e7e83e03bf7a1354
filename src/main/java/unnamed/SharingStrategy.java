/*
 * Bundles several small interface implementations in one class, with kind set at construction and
 * read only by toString. The two-argument accept asks a location service client for the last known
 * location, choosing among three request paths by the features the client advertises, and delivers
 * the result to a ResultSource. createInstance and its overloads build a view model reflectively
 * through a no-argument constructor. getOrCreateViewState keeps one InsetsHolder per View in a
 * shared weak map and ties it to the composition through a remembered lambda.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.WeakHashMap;

public class SharingStrategy implements ClientCall, ModelFactory, Disposable, AnimationTiming, ResultCallback {
    public final int kind;

    public SharingStrategy(int i) {
        this.kind = i;
    }

    /**
     * The index argument is passed on to the item, unlike in newPlaceholderItem.
     */
    public static final TypedInsets newLoadingItem(int i, String str) {
        WeakHashMap viewMap = InsetsHolder.byView;
        return new TypedInsets(i, str);
    }

    /**
     * Ignores the index argument and uses zero insets on every side.
     */
    public static final StaticInsets newPlaceholderItem(int i, String str) {
        WeakHashMap viewMap = InsetsHolder.byView;
        return new StaticInsets(new InsetValues(0, 0, 0, 0), str);
    }

    /**
     * Returns the holder cached for the composition's current View, creating and storing one on
     * first request.
     */
    public static final InsetsHolder getOrCreateViewState(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        WeakHashMap viewMap = InsetsHolder.byView;
        InsetsHolder holder;
        // Access to the shared WeakHashMap is synchronized because WeakHashMap is not thread-safe.
        // Its entries can vanish once their View is no longer strongly reachable.
        synchronized (viewMap) {
            Object cached = viewMap.get(view);
            if (cached == null) {
                cached = new InsetsHolder(view);
                viewMap.put(view, cached);
            }
            holder = (InsetsHolder) cached;
        }
        boolean changed = composer.h(holder) | composer.h(view);
        Object remembered = composer.rememberedValue();
        // The lambda over holder and view is rebuilt whenever changed is set or the remembered
        // slot still holds the DefaultDimension empty marker.
        if (changed || remembered == LayoutDefaults.DefaultDimension) {
            remembered = new HolderLambda(11, holder, view);
            composer.updateRememberedValue(remembered);
        }
        ComposeUtils.rememberCallback(holder, (Function1) remembered, composer);
        return holder;
    }

    /**
     * Features are tried in order of preference. location_updates_with_callback at version 1 or
     * higher uses call 90 with a callback holder. Otherwise, get_last_location_with_request at
     * version 1 or higher uses call 82 with the query and a result binder. Otherwise, a plain
     * transact with code 7 reads the Location straight from the reply. Only that last path sets
     * the result here; the other two hand resultSource to a binder.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            BaseGmsClient client = (LocationServiceClient) obj;
            ResultSource resultSource = (ResultSource) obj2;
            // Both feature-based paths write this query, while the transact path sends no query.
            LastLocationQuery query = new LastLocationQuery(Long.MAX_VALUE, 0, false, null);
            ApiFeature[] features = ApiFeature.of(client.getAvailableFeatures());
            ApiFeature callbackFeature = null;
            if (features != null) {
                int length = features.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        ApiFeature feature = features[i];
                        if ("location_updates_with_callback".equals(feature.name)) {
                            callbackFeature = feature;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // A missing feature and a version below 1 both count as unavailable.
            if (callbackFeature == null || callbackFeature.getVersion() < 1) {
                ApiFeature requestFeature = null;
                ApiFeature[] requestFeatures = ApiFeature.of(client.getAvailableFeatures());
                if (requestFeatures != null) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= requestFeatures.length) {
                            break;
                        }
                        ApiFeature feature = requestFeatures[i2];
                        if ("get_last_location_with_request".equals(feature.name)) {
                            requestFeature = feature;
                            break;
                        }
                        i2++;
                    }
                }
                if (requestFeature == null || requestFeature.getVersion() < 1) {
                    ServiceProxy service = (LocationServiceProxy) client.getService();
                    Parcel request = service.obtainRequest();
                    Parcel reply = Parcel.obtain();
                    // The finally block recycles request in every outcome, while reply is recycled
                    // here only on failure, or after the Location is read on success.
                    try {
                        service.remote.transact(7, request, reply, 0);
                        // Rethrows any remote exception recorded in the reply before the reply is
                        // parsed.
                        reply.readException();
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        request.recycle();
                    }
                    Location location = (Location) ParcelHelper.readTyped(reply, Location.CREATOR);
                    reply.recycle();
                    resultSource.setResult(location);
                    return;
                }
                ServiceProxy service = (LocationServiceProxy) client.getService();
                ResultBinder binder = new ResultBinder(1, resultSource);
                Parcel request = service.obtainRequest();
                ParcelHelper.writeTyped(request, query);
                request.writeStrongBinder(binder);
                service.call(request, 82);
                return;
            }
            ServiceProxy service = (LocationServiceProxy) client.getService();
            ResultBinder binder = new ResultBinder(1, resultSource);
            CallbackHolder callbackHolder = new CallbackHolder(4, null, binder, null, null);
            Parcel request = service.obtainRequest();
            ParcelHelper.writeTyped(request, query);
            ParcelHelper.writeTyped(request, callbackHolder);
            service.call(request, 90);
        } catch (Throwable thrown) {
            // Checked exceptions pass through rethrow unwrapped, so callers see the original
            // Throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the class through its declared no-argument constructor. A missing constructor, an
     * abstract class or an inaccessible constructor is reported through
     * ErrorReporter.throwWithClass along with the class and cause.
     */
    @Override
    public ViewModelBase createInstance(Class cls) {
        try {
            try {
                Object newInstance = cls.getDeclaredConstructor(null).newInstance(null);
                return (ViewModelBase) newInstance;
            } catch (NoSuchMethodException e) {
                ErrorReporter.throwWithClass("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e2) {
                ErrorReporter.throwWithClass("Cannot create an instance of ", cls, e2);
                return null;
            } catch (IllegalAccessException e3) {
                ErrorReporter.throwWithClass("Cannot create an instance of ", cls, e3);
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores the extras and defers to createInstance; createInstanceForClass also ends here after
     * unwrapping the Java class.
     */
    @Override
    public ViewModelBase createInstanceWithContext(Class cls, ModelExtras extras) {
        return createInstance(cls);
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public void accept(Object obj) {
        ((Subscriber) obj).getClass();
    }

    @Override
    public int getStateCount() {
        return 0;
    }

    @Override
    public ViewModelBase createInstanceForClass(ModelClassRef classRef, ModelExtras extras) {
        return createInstanceWithContext(classRef.getJavaClass(), extras);
    }

    private void reset() {
    }

    private void release() {
    }

    public boolean isBlankText(CharSequence str) {
        return false;
    }

    /**
     * Only kinds 0 and 1 have labels. Other kinds, including 13, 14 and 15 used by the static
     * instances, fall back to Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "SharingStarted.Lazily";
            case 1:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public static SharingStrategy eagerInstance;
    public static SharingStrategy secondInstance;
    public static final SharingStrategy lazilyStarted = new SharingStrategy(13);
    public static final SharingStrategy reusedSlot = new SharingStrategy(14);
    public static final SharingStrategy whileSubscribed = new SharingStrategy(15);

    @Override
    public AnimVector selectOnDefault(long j, AnimVector initial, AnimVector target, AnimVector fallback) {
        return fallback;
    }

    /**
     * Chooses initial for a negative time and target otherwise, so -1 gives initial and 0 gives
     * target. selectOnDefault instead returns fallback regardless of the time.
     */
    @Override
    public AnimVector selectByTimeout(long j, AnimVector initial, AnimVector target, AnimVector fallback) {
        if (j < 0) {
            return initial;
        }
        return target;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
