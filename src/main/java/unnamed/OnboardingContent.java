package unnamed;

import core.mashi.app.MainActivity;
import core.mashi.app.R;

/**
 * The first-start screen: the app's name and welcome text, the language choice (the activity is
 * recreated in the chosen language and direction) and Start, which stores the onboarding as done
 * and opens the map or the sign-in screen (ActionDispatcher 15). Also its restart lambda.
 */
public final class OnboardingContent implements mc0 {
    public final MapViewModel viewModel;
    public final MainActivity activity;
    public final int changed;

    public OnboardingContent(MapViewModel viewModel, MainActivity activity, int changed) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        OnboardingScreen(viewModel, activity, (rr) p0, sk0.T(changed | 1));
        return l82.a;
    }

    public static final void OnboardingScreen(MapViewModel viewModel, MainActivity activity, rr composer, int changed) {
        composer.V(-1398541290);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(activity) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // The recreate callback and the Start action are kept across recompositions and
            // rebuilt only for a new activity or model.
            Object recreate = composer.K();
            if ((dirty & 112) == 32 || recreate == mr.a) {
                recreate = new ActionDispatcher(0, activity, MainActivity.class, "recreate", "recreate()V", 0, 0, 5);
                composer.d0(recreate);
            }
            Object onStart = composer.K();
            if ((dirty & 14) == 4 || onStart == mr.a) {
                onStart = new ActionDispatcher(0, viewModel, MapViewModel.class, "finishOnboarding", "finishOnboarding()V", 0, 0, 15);
                composer.d0(onStart);
            }
            o11 columnModifier = androidx.compose.foundation.layout.a.e(l11.a, 22.0F);
            pp columnPolicy = np.a(jz0.d, qd0.s, composer, 0);
            int columnKey = composer.P;
            jc1 columnLocalMap = composer.m();
            o11 columnMaterialized = e01.W(composer, columnModifier);
            composer.X();
            if (composer.O) {
                composer.l(ir.b);
            } else {
                composer.g0();
            }
            ae2.a(composer, ir.f, columnPolicy);
            ae2.a(composer, ir.e, columnLocalMap);
            if (composer.O || !tk0.r(composer.K(), columnKey)) {
                u1.r(columnKey, composer, columnKey, ir.g);
            }
            ae2.a(composer, ir.d, columnMaterialized);
            l32.b(viewModel.getString(R.string.app_name), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, a72.c, composer, 0, 0, 65534);
            l32.b(viewModel.getString(R.string.welcome_p), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, a72.d, composer, 0, 0, 65534);
            // The language names are written in their own script, as on the sign-in screen.
            languageChip(viewModel, "ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", recreate, composer);
            languageChip(viewModel, "ku", "\u06a9\u0648\u0631\u062f\u06cc", recreate, composer);
            languageChip(viewModel, "en", "English", recreate, composer);
            ComposeUtils.primaryButton(viewModel.getString(R.string.start), onStart, null, null, true, false, composer, 0, 12);
            composer.p(true);
        }
        yh1 scope = composer.t();
        if (scope != null) {
            scope.d = new OnboardingContent(viewModel, activity, changed);
        }
    }

    private static void languageChip(MapViewModel viewModel, String code, String name, Object recreate, rr composer) {
        Object onSelect = composer.K();
        if (composer.h(viewModel) | composer.h(recreate) || onSelect == mr.a) {
            onSelect = new LanguageAction(viewModel, code, recreate, 8);
            composer.d0(onSelect);
        }
        ComposeUtils.chip(name, code.equals(viewModel.getLanguage()), onSelect, null, null, composer, 0, 8);
    }
}
