/*
 * Renders, through the composer passed as par2, the body of an account screen when mode is 0, and
 * a single support count item for any other mode. In mode 0 a signed-in user (owner.getUser()
 * non-null) gets a header, an optional show-on-map toggle, a leaderboard card and user sections,
 * while a guest gets guest text and a sign-in chip. Settings and support sections follow in both
 * cases, and a delete-account chip ends the column for signed-in users. Each click handler is
 * cached in the composer and rebuilt only when h reports that owner changed.
 */
package unnamed;

import core.mashi.app.R;

public final class AccountContent implements nc0 {
    public final MapViewModel owner;
    public final int mode;
    /**
     * Passed to SettingsItems in mode 0; in every other mode it becomes the count item's click
     * action instead.
     */
    public final ic0 onSettingsClick;


    public AccountContent(MapViewModel mapViewModel, ic0 onSettingsClick, int mode) {
        this.mode = mode;
        this.owner = mapViewModel;
        this.onSettingsClick = onSettingsClick;
    }

    /**
     * par1 is never read; par2 must be the composer and par3 an Integer change mask. Every path
     * returns the unit value read on the first line.
     */
    @Override
    public final Object c(Object par1, Object par2, Object par3) {
        l82 unit = l82.a;
        switch (this.mode) {
            case 0:
                rr composer = (rr) par2;
                int changed = (Integer) par3;
                // Content is skipped only when the masked bits equal 16 and B() returns true. For
                // example, changed = 16 gives 16 & 0x11 = 16, so B() decides; changed = 17 gives
                // 17, which always renders.
                if ((changed & 0x11) != 16 || !composer.B()) {
                    l11 base = l11.a;
                    o11 columnModifier = androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.layout.a.g(
                                    fi.Z(de2.a(base), fi.S(composer)),
                                    18.0F, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, 24.0F, 7);
                    pp measurePolicy = np.a(jz0.d, qd0.s, composer, 0);
                    int keyHash = composer.P;
                    jc1 localMap = composer.m();
                    o11 materialized = e01.W(composer, columnModifier);
                    zr nodeFactory = ir.b;
                    // When O is set a new node is created from nodeFactory with l, otherwise g0 is
                    // called; the measure policy, local map and materialized modifier are then
                    // applied in that order.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    ae2.a(composer, ir.f, measurePolicy);
                    ae2.a(composer, ir.e, localMap);
                    g9 setKeyHash = ir.g;
                    // The key hash is written only for a new node or when the stored value differs
                    // from keyHash, so an unchanged hash costs no extra write.
                    if (composer.O || !tk0.r(composer.K(), keyHash)) {
                        u1.r(keyHash, composer, keyHash, setKeyHash);
                    }
                    ae2.a(composer, ir.d, materialized);
                    // The user is read once and reused at the delete-account step, so the top and
                    // bottom of the column agree on signed-in or guest.
                    Presence user = owner.getUser();
                    fh1 empty = mr.a;
                    if (user != null) {
                        // Each branch calls U with its own key and ends with p(false), keeping U
                        // and p calls paired whichever branch runs.
                        composer.U(964027484);
                        CoroutineUtils.UserHeader(owner, user, composer, 8);
                        cx.g(composer, androidx.compose.foundation.layout.b.c(base, 18.0F));
                        if (!user.mapToggleHidden) {
                            composer.U(964132946);
                            String showOnMapLabel = owner.getString(R.string.show_on_map);
                            Presence currentUser = owner.getUser();
                            boolean enabled = false;
                            // The toggle is on only for a user with presenceEnabled whose id is
                            // not stored under "presence_off". Example: a stored "42" with user id
                            // 42 gives false; id 7 gives true; a missing or non-numeric value such
                            // as "abc" gives null and therefore true.
                            if (currentUser != null && currentUser.presenceEnabled) {
                                String presenceOff = owner.prefs
                                        .getString("presence_off");
                                Integer presenceOffId = presenceOff != null ? kotlin.text.StringsKt.toIntOrNull(presenceOff) : null;
                                int userId = currentUser.id;
                                if (presenceOffId == null || presenceOffId.intValue() != userId) {
                                    enabled = true;
                                }
                            }
                            // The handler names the enablePresence(Z)V method of MapViewModel; it
                            // is stored with d0 and reused until owner changes or the slot still
                            // holds the empty marker.
                            boolean ownerChanged = composer.h(owner);
                            Object enablePresence = composer.K();
                            if (ownerChanged || enablePresence == empty) {
                                enablePresence = new CompletionHandler(1, owner, MapViewModel.class, "enablePresence", "enablePresence(Z)V", 0, 0, 7);
                                composer.d0(enablePresence);
                            }
                            ComposeUtils.ShowActionDialog(showOnMapLabel, enabled, (kc0) enablePresence, R.drawable.g_car, composer, 0, 0);
                            ComposeUtils.ShowCaption(owner.getString(R.string.show_on_map_p), null, composer, 0);
                            cx.g(composer, androidx.compose.foundation.layout.b.c(base, 12.0F));
                            composer.p(false);
                        } else {
                            composer.U(964359742);
                            composer.p(false);
                        }
                        // With no map layer value yet, a placeholder Slot is built from the user's
                        // label and detail, with zeros and empty map and lists, so the leaderboard
                        // card always receives a Slot.
                        Slot slot = (Slot) owner.mapLayer.getValue();
                        if (slot == null) {
                            slot = new Slot(user.label, user.detail, 0, null, 0, null, 0, kotlin.collections.MapsKt.emptyMap(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                        }
                        boolean leaderboardChanged = composer.h(owner);
                        Object openLeaderboard = composer.K();
                        if (leaderboardChanged || openLeaderboard == empty) {
                            openLeaderboard = new ActionDispatcher(0, owner, MapViewModel.class, "openLeaderboard", "openLeaderboard()V", 0, 0, 19);
                            composer.d0(openLeaderboard);
                        }
                        LeaderboardUi.LeaderboardCard(owner, slot, (ic0) openLeaderboard, composer, 8, 0);
                        CoroutineUtils.UserSection(owner, user, composer, 8);
                        CoroutineUtils.AccountExtras(owner, composer, 8);
                        composer.p(false);
                    } else {
                        // Guest branch: shows the guest text and caption, then a sign-in chip
                        // whose CloseClick handler is cached like the others.
                        composer.U(964690233);
                        ComposeUtils.ShowText(owner.getString(R.string.guest_mode), null, composer, 0, 2);
                        ComposeUtils.ShowCaption(owner.getString(R.string.guest_details), null, composer, 0);
                        cx.g(composer, androidx.compose.foundation.layout.b.c(base, 12.0F));
                        String signInLabel = owner.getString(R.string.sign_in);
                        boolean signInChanged = composer.h(owner);
                        Object signIn = composer.K();
                        if (signInChanged || signIn == empty) {
                            signIn = new CloseClick(owner, 26);
                            composer.d0(signIn);
                        }
                        ComposeUtils.ShowChip(signInLabel, (ic0) signIn, androidx.compose.foundation.layout.b.a, Integer.valueOf(R.drawable.g_user), 0L, composer, 384, 16);
                        composer.p(false);
                    }
                    // Settings and support sections render for guests and signed-in users alike.
                    PlaceUiComponents.SectionHeader(owner.getString(R.string.settings), composer, 0);
                    CoroutineUtils.SettingsItems(owner, onSettingsClick, composer, 8);
                    PlaceUiComponents.SectionHeader(owner.getString(R.string.support), composer, 0);
                    String customerSupportLabel = owner.getString(R.string.customer_support);
                    boolean supportChanged = composer.h(owner);
                    Object customerSupport = composer.K();
                    if (supportChanged || customerSupport == empty) {
                        customerSupport = new CloseClick(owner, 27);
                        composer.d0(customerSupport);
                    }

                    CoroutineUtils.MenuItem(R.drawable.g_info, 0, composer, (ic0) customerSupport, customerSupportLabel);
                    String addBusinessLabel = owner.getString(R.string.add_business);
                    boolean businessChanged = composer.h(owner);
                    Object businessContact = composer.K();
                    if (businessChanged || businessContact == empty) {
                        businessContact = new ActionDispatcher(0, owner, MapViewModel.class, "businessContact", "businessContact()V", 0, 0, 20);
                        composer.d0(businessContact);
                    }
                    CoroutineUtils.MenuItem(R.drawable.g_globe, 0, composer, (ic0) businessContact, addBusinessLabel);
                    CoroutineUtils.SupportExtras(owner, composer, 8);
                    // Uses the user read at the start, so a guest never sees the delete-account
                    // chip.
                    if (user != null) {
                        composer.U(965362809);
                        cx.g(composer, androidx.compose.foundation.layout.b.c(base, 24.0F));
                        String deleteAccountLabel = owner.getString(R.string.delete_account);
                        boolean deleteChanged = composer.h(owner);
                        Object deleteAccount = composer.K();
                        if (deleteChanged || deleteAccount == empty) {
                            deleteAccount = new CloseClick(owner, 28);
                            composer.d0(deleteAccount);
                        }
                        ComposeUtils.ShowChip(deleteAccountLabel, (ic0) deleteAccount, androidx.compose.foundation.layout.b.a, R.drawable.g_trash, ((h20) composer.k(l42.c)).o, composer, 384, 0);
                        composer.p(false);
                    } else {
                        composer.U(965582878);
                        composer.p(false);
                    }
                    // Pairs with the X call made before the column content.
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            // Any mode other than 0 lands here, including negative values.
            default:
                rr cardComposer = (rr) par2;
                int cardChanged = (Integer) par3;

                // Same skip test as mode 0: masked bits equal to 16 together with B() true means
                // nothing is drawn.
                if ((cardChanged & 0x11) != 16 || !cardComposer.B()) {
                    ComposeUtils.ShowCountItem(
                            this.owner.getString(R.string.support_new, new Object[0]),
                            this.onSettingsClick, androidx.compose.foundation.layout.b.a, null, false, false, cardComposer, 384, 56);
                } else {
                    cardComposer.P();
                }

                return unit;

        }
    }

}
