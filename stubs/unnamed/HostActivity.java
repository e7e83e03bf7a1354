package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function0;

// Stand-in for androidx.activity.ComponentActivity under the renamed name HostActivity: a real
// Activity that is a lifecycle owner (androidx LifecycleRegistry), a view-model store owner (a real
// androidx ViewModelStore, cleared when the activity finishes) and a saved-state owner.
public class HostActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public PackStateMap scope = new PackStateMap(2);
    // androidx.activity's fully-drawn reporter, built on first use over the draw-frame executor.
    public final LazyValue taskQueue = new LazyValue(new Function0() {
        @Override
        public Object invoke() {
            return new TaskQueue(new FrameDrawExecutor(HostActivity.this), new QueueCallback() {
                @Override
                public Object invoke() {
                    reportFullyDrawn();
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    });

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public PackStateMap getScope() {
        return scope;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The store kept over a configuration change (recreate) comes back, as in ComponentActivity.
        if (getLastNonConfigurationInstance() instanceof PackStateMap) scope = (PackStateMap) getLastNonConfigurationInstance();
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // View models outlive a configuration change, as in ComponentActivity.
        if (!isChangingConfigurations()) {
            scope.clear();
        }
        super.onDestroy();
    }

    // As ComponentActivity's OnBackPressedDispatcher: an enabled BackHandler in the content takes the
    // back press.
    @Override
    public void onBackPressed() {
        android.view.View content = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (!(content instanceof ComposeHost) || !BackHandlers.dispatch(((ComposeHost) content).getComposer())) {
            super.onBackPressed();
        }
    }

    // androidx.activity's result dispatch: a picker launched from the composition (PickerLauncher)
    // gets its result here.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!PickerLauncher.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // androidx.activity's permission-request results: the launcher that asked (set by the composition)
    // hears the permissions and their grants.
    public java.util.function.BiConsumer<String[], int[]> permissionResult;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionResult != null) {
            permissionResult.accept(permissions, grantResults);
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return scope;
    }
}
