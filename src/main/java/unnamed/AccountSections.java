/*
 * Builds the account screen's composable sections and the presence switch logic behind them. Each
 * section creates its click handlers as AccountAction (no argument) or AccountToggle (one
 * argument), chosen by a kind number. A handler is rebuilt only when composer.h reports a new view
 * model or K returns mr.a, and is then stored with d0. Every U call is matched by a p(false)
 * before the method returns, including in empty branches. enablePresence and uploadPresence share
 * viewModel.prefs: "token" gates both, "presence_off" marks the hidden state, and "theme", "cams"
 * and "speed_alerts" hold the settings.
 */
package unnamed;

import android.content.Context;
import core.mashi.app.R;

/**
 * The account screen's sections that AccountContent calls (under CoroutineUtils' names): the
 * profile header, the profile section (completion form or invite code), the account extras (sign
 * out), the settings items (theme, voice, cameras, speed alerts, north-up, language, voice packs)
 * and the support extras (terms and privacy). ProfileScreen is the screen for Screen.Profile:
 * a toolbar with back over AccountContent mode 0.
 */
public final class AccountSections {
    /**
     * THEMES and THEME_LABELS are parallel arrays read with the same index in SettingsItems, so
     * they must keep the same length and order. The THEMES value is what AccountAction kind 2
     * stores under "theme" and what getTheme is compared against.
     */
    static final String[] THEMES = {"auto", "light", "dark"};
    static final int[] THEME_LABELS = {R.string.theme_auto, R.string.theme_light, R.string.theme_dark};
    // Each language is named in its own script, as on the sign-in screen.
    static final String[][] LANGUAGES = {{"ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"}, {"ku", "\u06a9\u0648\u0631\u062f\u06cc"}, {"en", "English"}};

    /**
     * Only static members; no instances.
     */
    private AccountSections() {
    }

    /**
     * Both handlers keep their instance across passes unless h(viewModel) reports a change.
     * openVoices goes to AccountContent, which shows mode 0 under the toolbar.
     */
    public static void ProfileScreen(MapViewModel viewModel, rr composer, int changed) {
        composer.U(-1187650331);
        boolean changedModel = composer.h(viewModel);
        Object onBack = composer.K();
        if (changedModel || onBack == mr.a) {
            onBack = new AccountAction(viewModel, 0, null);
            composer.d0(onBack);
        }
        Object openVoices = composer.K();
        if (changedModel || openVoices == mr.a) {
            openVoices = new AccountAction(viewModel, 1, null);
            composer.d0(openVoices);
        }
        // onBack is AccountAction kind 0, so the toolbar's back runs viewModel.goBack.
        PlaceUiComponents.ToolbarWithBack(viewModel.getString(R.string.account), (ic0) onBack, null,
                LocationMapper.composableLambda(-1187650330, new AccountContent(viewModel, (ic0) openVoices, 0), composer), composer, 3072, 4);
        composer.p(false);
    }

    // Avatar, name, and e-mail with the level's name.
    public static void UserHeader(MapViewModel viewModel, Presence user, rr composer, int changed) {
        composer.U(1403554110);
        ComposeUtils.ShowIcon(R.drawable.g_user, 0L, 40.0F, false, null, composer, 0, 0);
        ComposeUtils.ShowText(user.name, null, composer, 0, 2);
        // Any detail outside 1 to 5 falls back to level_0 in levelLabel.
        String levelName = viewModel.getString(levelLabel(user.detail));
        // Only a User with a non-null email gets the joined caption, for example email, then
        // getSeparator, then the level name. Any other Presence shows the level name alone.
        if (user instanceof User && ((User) user).email != null) {
            composer.U(1403554111);
            ComposeUtils.ShowCaption(((User) user).email + viewModel.getSeparator() + levelName, null, composer, 0);
        } else {
            composer.U(1403554112);
            ComposeUtils.ShowCaption(levelName, null, composer, 0);
        }
        // Closes whichever branch group opened above; the next p(false) closes the group opened at
        // the top of the method.
        composer.p(false);
        composer.p(false);
    }

    /**
     * An incomplete profile gets the completion form (nickname and phone; ActionLambda checks and
     * sends them); a complete one shows the invite code with its share action.
     */
    public static void UserSection(MapViewModel viewModel, Presence user, rr composer, int changed) {
        composer.U(1403554120);
        boolean changedModel = composer.h(viewModel);
        // A User with needsProfile gets the form, even if it also has an inviteCode. The invite
        // row is reached only otherwise.
        if (user instanceof User && ((User) user).needsProfile) {
            composer.U(1403554121);
            User account = (User) user;
            // Through remember, each field's initial value is used only when its state is first
            // made. A null nickname or phone starts as an empty string.
            n31 submitted = remember(composer, Boolean.FALSE);
            n31 nickname = remember(composer, account.nickname != null ? account.nickname : "");
            n31 phone = remember(composer, account.phone != null ? account.phone : "");
            n31 error = remember(composer, null);
            PlaceUiComponents.SectionHeader(viewModel.getString(R.string.profile_complete), composer, 0);
            // submitted starts FALSE, so neither field shows an error until that state turns true.
            boolean shown = (Boolean) submitted.getValue();
            String nicknameError = shown && !InputValidator.isValidNickname((String) nickname.getValue())
                    ? viewModel.getString(R.string.err_invalid_nickname) : null;
            // Kind 4 reaches AccountToggle's default branch, which writes the typed text into the
            // given state. Only this kind needs a non-null state.
            ComposeUtils.textField((String) nickname.getValue(), new AccountToggle(viewModel, nickname, 4),
                    viewModel.getString(R.string.nickname), null, 0, false, true, false, nicknameError, R.drawable.g_user, 6, null, null,
                    composer, 0, 0, 0);
            // The phone counts as invalid only when normalizePhone returns null.
            String phoneError = shown && InputValidator.normalizePhone((String) phone.getValue()) == null
                    ? viewModel.getString(R.string.err_invalid_phone) : null;
            ComposeUtils.textField((String) phone.getValue(), new AccountToggle(viewModel, phone, 4),
                    viewModel.getString(R.string.driver_phone), null, 4, false, true, false, phoneError, R.drawable.g_phone, 6, null, null,
                    composer, 0, 0, 0);
            String errorText = (String) error.getValue();
            if (errorText != null) {
                // Both branches open a group, even the empty one, so the single p(false) below has
                // one to close.
                composer.U(1403554122);
                ComposeUtils.ShowCaption(errorText, null, composer, 0);
            } else {
                composer.U(1403554123);
            }
            composer.p(false);
            Object save = composer.K();
            if (changedModel || save == mr.a) {
                save = new ActionLambda(viewModel, submitted, nickname, phone, error);
                composer.d0(save);
            }
            // Save is disabled while the view model is busy. That includes a presence request
            // started by enablePresence.
            ComposeUtils.ShowCountItem(viewModel.getString(R.string.save), save, androidx.compose.foundation.layout.b.a, R.drawable.g_check,
                    !viewModel.isBusy(), viewModel.isBusy(), composer, 384, 0);
            composer.p(false);
        } else if (user.inviteCode != null) {
            composer.U(1403554124);
            Object share = composer.K();
            if (changedModel || share == mr.a) {
                share = new ActionDispatcher(0, viewModel, MapViewModel.class, "shareInvite", "shareInvite()V", 0, 0, 18);
                composer.d0(share);
            }
            // The row reads the referral label, a colon and the code, for example "label: ABC123".
            AppWidgets.MenuItem(R.drawable.g_share, 0, composer, share, viewModel.getString(R.string.referral_field) + ": " + user.inviteCode);
            composer.p(false);
        } else {
            // Neither form nor code: an empty group keeps the U/p pairing.
            composer.U(1403554125);
            composer.p(false);
        }
        composer.p(false);
    }

    // Sign out (ActionDispatcher 17: ends the account on this device).
    public static void AccountExtras(MapViewModel viewModel, rr composer, int changed) {
        composer.U(1403554130);
        Object signOut = composer.K();
        // Unlike the other sections, the change check is made inline; the sign-out handler is
        // stored like the others.
        if (composer.h(viewModel) || signOut == mr.a) {
            signOut = new ActionDispatcher(0, viewModel, MapViewModel.class, "logout", "logout()V", 0, 0, 17);
            composer.d0(signOut);
        }
        AppWidgets.MenuItem(R.drawable.g_back, 0, composer, signOut, viewModel.getString(R.string.sign_out));
        composer.p(false);
    }

    public static void SettingsItems(MapViewModel viewModel, ic0 onVoicesClick, rr composer, int changed) {
        composer.U(1403554140);
        boolean changedModel = composer.h(viewModel);
        ComposeUtils.sectionLabel(viewModel.getString(R.string.theme), null, composer, 0);
        String theme = viewModel.getTheme();
        // One chip per theme, each with its own stored handler that holds its theme value. For
        // example, when getTheme returns "dark", only the third chip (index 2) is drawn as
        // selected.
        for (int i = 0; i < THEMES.length; i++) {
            Object pick = composer.K();
            if (changedModel || pick == mr.a) {
                pick = new AccountAction(viewModel, 2, THEMES[i]);
                composer.d0(pick);
            }
            ComposeUtils.chip(viewModel.getString(THEME_LABELS[i]), THEMES[i].equals(theme), pick, null, null, composer, 0, 8);
        }
        // The kinds 0 to 3 passed here must match the cases in AccountToggle.g. A shifted number
        // would flip the wrong setting.
        switchItem(viewModel, R.string.voice_guidance, viewModel.getVoiceEnabled(), 0, R.drawable.g_volume, changedModel, composer);
        switchItem(viewModel, R.string.camera_alerts, viewModel.getCamerasEnabled(), 1, R.drawable.g_speed_cam, changedModel, composer);
        switchItem(viewModel, R.string.speed_alerts, viewModel.getSpeedAlertsEnabled(), 2, R.drawable.g_speed_cam, changedModel, composer);
        switchItem(viewModel, R.string.north_up, viewModel.getNorthUp(), 3, R.drawable.g_nav, changedModel, composer);
        ComposeUtils.sectionLabel(viewModel.getString(R.string.language), null, composer, 0);
        // A change recreates the activity, so the layout direction follows the new language.
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        String language = viewModel.getLanguage();
        for (String[] option : LANGUAGES) {
            Object pick = composer.K();
            if (changedModel || pick == mr.a) {
                // Inside MainActivity the language pick is followed by recreate. Elsewhere,
                // AccountAction kind 3 is passed, which does nothing.
                Object after = context instanceof core.mashi.app.MainActivity
                        ? new ActionDispatcher(0, context, core.mashi.app.MainActivity.class, "recreate", "recreate()V", 0, 0, 5)
                        : new AccountAction(viewModel, 3, null);
                pick = new MapActions(viewModel, option[0], after, 8);
                composer.d0(pick);
            }
            // The chip shows option[1]. Selection compares option[0], the code, with getLanguage.
            ComposeUtils.chip(option[1], option[0].equals(language), pick, null, null, composer, 0, 8);
        }
        // onVoicesClick comes from ProfileScreen as AccountAction kind 1, which opens
        // Screen.Voices.
        AppWidgets.MenuItem(R.drawable.g_volume, 0, composer, onVoicesClick, viewModel.getString(R.string.voice_title));
        composer.p(false);
    }

    // The legal pages.
    public static void SupportExtras(MapViewModel viewModel, rr composer, int changed) {
        composer.U(1403554150);
        boolean changedModel = composer.h(viewModel);
        Object terms = composer.K();
        if (changedModel || terms == mr.a) {
            // "terms" and "privacy" become part of the page address that AccountAction kind 4
            // builds, together with the current language.
            terms = new AccountAction(viewModel, 4, "terms");
            composer.d0(terms);
        }
        AppWidgets.MenuItem(R.drawable.g_info, 0, composer, terms, viewModel.getString(R.string.terms));
        Object privacy = composer.K();
        if (changedModel || privacy == mr.a) {
            privacy = new AccountAction(viewModel, 4, "privacy");
            composer.d0(privacy);
        }
        AppWidgets.MenuItem(R.drawable.g_lock, 0, composer, privacy, viewModel.getString(R.string.privacy));
        composer.p(false);
    }

    /**
     * "Show me on the map" (MapViewModel.enablePresence). Off is recorded at once as the user's id in
     * presence_off, which the switch and the location sharing read; LocationUpdateCoroutine then
     * tells the server and takes the position off the map. On clears the mark, tells the server,
     * and uploads the position.
     */
    public static void enablePresence(MapViewModel viewModel, boolean enabled) {
        // Both a signed-in user and a stored token are needed. Without either, the user is sent to
        // Screen.Welcome and nothing is stored.
        User user = viewModel.getUser();
        String token = viewModel.prefs.getString("token");
        if (user == null || token == null) {
            viewModel.setScreen(Screen.Welcome);
            return;
        }
        if (!enabled) {
            // Turning off needs no request here: the mark is stored first, and the upload that
            // follows carries the change.
            viewModel.prefs.putString("presence_off", String.valueOf(user.id));
            // A copy, so the switch (which reads presence_off through the user) is drawn again.
            viewModel.setUser(Presence.copyOf(user));
            uploadPresence(viewModel);
            return;
        }
        // The mark is cleared before the request. On failure the error is shown, but presence_off
        // stays cleared.
        viewModel.prefs.putString("presence_off", null);
        // Busy stays set until the answer arrives, which disables Save in UserSection meanwhile.
        viewModel.setBusy(true);
        // The request runs on the IO dispatcher; its answer comes back on the main thread.
        SupportCall.run(cx.E(viewModel), c -> viewModel.api.updatePresence(token, Boolean.TRUE, c), result -> {
            viewModel.setBusy(false);
            // The callback gets either a Throwable or the updated User. Only the User path uploads
            // the position.
            if (result instanceof Throwable) {
                viewModel.showError((Throwable) result);
            } else {
                viewModel.setUser((User) result);
                uploadPresence(viewModel);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // Runs one presence upload (LocationUpdateCoroutine) for the stored session.
    public static void uploadPresence(MapViewModel viewModel) {
        // Without a stored token the method returns without starting anything. Otherwise
        // LocationUpdateCoroutine is launched through jz0.N with that token.
        String token = viewModel.prefs.getString("token");
        if (token == null) return;
        jz0.N(cx.E(viewModel), null, null, new LocationUpdateCoroutine(viewModel, token, null), 3);
    }

    /**
     * Maps 1 to 5 onto their labels, for example 3 gives level_3. Zero, negatives and anything
     * above 5 give level_0.
     */
    static int levelLabel(int level) {
        switch (level) {
            case 1:
                return R.string.level_1;
            case 2:
                return R.string.level_2;
            case 3:
                return R.string.level_3;
            case 4:
                return R.string.level_4;
            case 5:
                return R.string.level_5;
            default:
                return R.string.level_0;
        }
    }

    /**
     * A new state from ml.j0 is made and stored with d0 only when K returns mr.a. Later passes
     * return the stored object and ignore initial.
     */
    static n31 remember(rr composer, Object initial) {
        Object state = composer.K();
        if (state == mr.a) {
            state = ml.j0(initial, fh1.n);
            composer.d0(state);
        }
        return (n31) state;
    }

    /**
     * Each switch's handler is an AccountToggle with a null state, so only its kind decides which
     * setting changes. The handler is rebuilt when changedModel is true.
     */
    static void switchItem(MapViewModel viewModel, int label, boolean checked, int kind, int icon, boolean changedModel, rr composer) {
        Object toggle = composer.K();
        if (changedModel || toggle == mr.a) {
            toggle = new AccountToggle(viewModel, null, kind);
            composer.d0(toggle);
        }
        ComposeUtils.switchRow(viewModel.getString(label), checked, toggle, icon, composer, 0, 0);
    }

    /**
     * The screen's clicks, by kind: 0 back, 1 the voice packs, 2 a theme (value), 3 nothing (after a
     * language change with no activity to recreate), 4 a legal page (value: terms or privacy).
     */
    static final class AccountAction implements Function0 {
        final MapViewModel viewModel;
        final int kind;
        final String value;

        AccountAction(MapViewModel viewModel, int kind, String value) {
            this.viewModel = viewModel;
            this.kind = kind;
            this.value = value;
        }

        @Override
        public Object a() {
            // Kind 3 and any unknown kind fall to default and do nothing. Every kind returns
            // l82.a.
            switch (kind) {
                case 0:
                    viewModel.goBack();
                    break;
                case 1:
                    viewModel.openScreen(Screen.Voices);
                    break;
                case 2:
                    // The theme is written to the shared preferences before setTheme updates the
                    // model, so the choice is kept as well as shown.
                    viewModel.prefs.getSharedPreferences().edit().putString("theme", value).apply();
                    viewModel.setTheme(value);
                    break;
                case 4:
                    // The page address takes the current language at click time, not when the
                    // handler was made.
                    viewModel.openUrl("https://site.example/" + value + ".php?lang=" + viewModel.getLanguage());
                    break;
                default:
                    break;
            }
            return l82.a;
        }
    }

    /**
     * The screen's one-argument changes, by kind: switches 0 voice guidance, 1 camera alerts, 2 speed
     * alerts, 3 north-up (each stored in the preferences); 4 a form field's text into its state.
     */
    static final class AccountToggle implements Function1 {
        final MapViewModel viewModel;
        final n31 state;
        final int kind;

        AccountToggle(MapViewModel viewModel, n31 state, int kind) {
            this.viewModel = viewModel;
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object g(Object value) {
            switch (kind) {
                case 0:
                    // Voice guidance and north-up go only to the view model's setters. Camera and
                    // speed alerts are also written to the preferences, under "cams" and
                    // "speed_alerts".
                    viewModel.setVoiceEnabled((Boolean) value);
                    break;
                case 1:
                    viewModel.prefs.getSharedPreferences().edit().putBoolean("cams", (Boolean) value).apply();
                    viewModel.setCamerasEnabled((Boolean) value);
                    break;
                case 2:
                    viewModel.prefs.getSharedPreferences().edit().putBoolean("speed_alerts", (Boolean) value).apply();
                    viewModel.setSpeedAlertsEnabled((Boolean) value);
                    break;
                case 3:
                    viewModel.setNorthUp((Boolean) value);
                    break;
                default:
                    // Reached by kind 4 only; with the null state that switchItem passes, this
                    // line would fail.
                    state.setValue(value);
                    break;
            }
            return l82.a;
        }
    }
}
