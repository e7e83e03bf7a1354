/*
 * Single activity that hosts the Compose UI. attachBaseContext applies the language saved in the
 * local store before any resources are read. onCreate sets the system bar styles, then installs
 * the composable content. The content goes into an existing ComposeHost if one is already the
 * first child of the content frame. Otherwise a new host is created, the decor view gets
 * lifecycle, view-model-store and saved-state owner tags where none exist, and the host becomes
 * the content view.
 */
package core.mashi.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;

import unnamed.ActivityContent;
import unnamed.BarStyle;
import unnamed.ComposableHolder;
import unnamed.ComposeHost;
import unnamed.ContentDefaults;
import unnamed.ConverterFunction;
import unnamed.CoroutineBuilders;
import unnamed.DarkThemeCheck;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeBase;
import unnamed.HostActivity;
import unnamed.LayoutHelper;
import unnamed.LifecycleLookup;
import unnamed.LocalStore;
import unnamed.ScopeOwner;
import unnamed.ScrimColors;
import unnamed.Sequences;

public final class MainActivity extends HostActivity {
    public static final int STABILITY = 0;

    @Override
    public final void attachBaseContext(Context base) {
        String language = new LocalStore(base).getLanguage();
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(LayoutHelper.toLocale(language));
        // Only "en" gets the English layout direction; every other saved language gets the
        // direction of the "ar" tag, while the locale itself comes from toLocale.
        configuration.setLayoutDirection(language.equals("en") ? Locale.ENGLISH : Locale.forLanguageTag("ar"));
        // The resources of the returned context carry the new locale, so passing it to super makes
        // the whole activity use it.
        Context context = base.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DarkThemeCheck id = DarkThemeCheck.INSTANCE;
        BarStyle decorFitsSystemWindows = new BarStyle(0, 0, id);
        BarStyle forceDarkAllowed = new BarStyle(ScrimColors.LIGHT, ScrimColors.DARK, id);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Both dark flags are computed the same way, by DarkThemeCheck on the decor view's
        // resources.
        boolean statusBarDark = (Boolean) id.invoke(resources);
        Resources resources1 = decorView.getResources();
        boolean navigationBarDark = (Boolean) id.invoke(resources1);
        EdgeToEdgeBase controller;

        // Picks the controller for the running platform level: 30 and up, 29, 28, or the base
        // version for anything older.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new EdgeToEdgeApi30();
        } else if (Build.VERSION.SDK_INT >= 29) {
            controller = new EdgeToEdgeApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            controller = new EdgeToEdgeApi28();
        } else {
            controller = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        controller.applyBarStyles(decorFitsSystemWindows, forceDarkAllowed, window, decorView,
                statusBarDark,
                navigationBarDark
        );
        Window window2 = getWindow();
        controller.adjustWindow(window2);

        ActivityContent content = new ActivityContent(0, this);
        ComposableHolder body = new ComposableHolder(1643636830, true, content);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View view = null;
        View target = viewGroup.getChildAt(0);
        // Only the first child is checked; a host found there is reused instead of adding another
        // host.
        if (target instanceof ComposeHost) {
            view = target;
        }
        if (view != null) {
            ComposeHost compose = (ComposeHost) view;
            compose.setParentCompositionContext(null);
            compose.setContent(body);
        } else {
            ComposeHost myView = new ComposeHost(this);
            myView.setParentCompositionContext(null);
            myView.setContent(body);
            View decor = getWindow().getDecorView();
            // Each owner tag is set only if a lookup from the decor view finds none. All are set
            // before setContentView attaches the host, so lookups up the view tree find this
            // activity.
            if (LifecycleLookup.find(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            // Walks from the decor view up through its parents and takes the first view-model
            // store owner found.
            if ((ScopeOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateFrom(decor, ConverterFunction.viewToParentViewAgain), ConverterFunction.viewToViewModelOwner)) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (CoroutineBuilders.findSavedStateOwner(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(myView, ContentDefaults.LAYOUT_PARAMS);
        }
    }
}
