/*
 * Runs one of eight composables, chosen by kind, casting first and second to the types that
 * composable expects; every path returns the same unit value. Kind 2 honours the change mask in p1
 * and caches a recreate callback for the activity, while the other kinds ignore p1 and pass a
 * fixed flag from sk0.T.
 */
package unnamed;

import core.mashi.app.MainActivity;

import java.util.List;

public final class ComposeLambda implements mc0 {
    public final int kind;

    public final Object first;
    public final Object second;


    public ComposeLambda(MapViewModel mapViewModel, MainActivity activity) {
        this.kind = 2;
        this.first = mapViewModel;
        this.second = activity;
    }

    /**
     * The first argument is never read; kind alone picks the branch, and a kind outside 0–6 falls
     * through to the issue-report screen.
     */
    public ComposeLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the view model in second and the string in first, the reverse of the other
     * constructors, because case 3 reads them that way round; the int is not read.
     */
    public ComposeLambda(MapViewModel mapViewModel, String s, int i) {
        this.kind = 3;
        this.second = mapViewModel;
        this.first = s;
    }


    @Override
    public final Object f(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int i = (Integer) p1;
        switch (kind) {
            case 0:
                ComposeUtils.ShowCaption((String) first,
                        (o11) second, composer, sk0.T(1)
                );
                break;


            case 1:

                LeaderboardUi.CompetitionCard((MapViewModel) first,
                        (Competition) second,
                        composer, sk0.T(9));
                break;

            case 2:
                MapViewModel mapViewModel = (MapViewModel) first;
                MainActivity mainActivity = (MainActivity) second;

                // Drawing is skipped only when i & 3 equals 2 and B() is true; for example, i = 2
                // with B() true takes the P() branch.
                if ((i & 3) != 2 || !composer.B()) {
                    boolean changed = composer.h(mainActivity);
                    Object cached = composer.K();
                    if (changed || cached == mr.a) {
                        ActionDispatcher recreateAction = new ActionDispatcher(0, mainActivity, MainActivity.class, "recreate", "recreate()V", 0, 0, 5);
                        composer.d0(recreateAction);
                        cached = recreateAction;
                    }
                    ScreenUtils.AuthScreen(mapViewModel, (ic0) cached, composer, 8);
                } else {
                    composer.P();
                }
                break;


            case 3:
                AppScreens.renderAlertById((MapViewModel) second, (String) first, composer, sk0.T(9));

                break;


            case 4:
                AppScreens.renderDetail((MapViewModel) first, (PointOfInterest) second, composer, sk0.T(9));
                break;

            case 5:
                ReportComposables.showReportForm((MapViewModel) first, (RouteOverlay) second, composer, sk0.T(73));
                break;

            case 6:
                FuelComposables.
                        showStringList
                                ((MapViewModel) first, (List) second, composer, sk0.T(57));
                break;
            default:

                ScreenUtils.IssueReportScreen(((MapViewModel) first), (kc0) second, composer, sk0.T(57));
                break;
        }
        return l82.a;
    }
}
