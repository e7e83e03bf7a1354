/*
 * Builds the voice-selection screen with Compose. VoiceScreen hosts a titled screen whose content
 * comes from ToolbarContent, VoiceSection draws one voice card, and VoiceIconLabel draws the round
 * icon buttons inside a card. Each function follows the same restartable pattern: it folds each
 * argument's change state into a flags int and skips the body when all are unchanged. It caches
 * callbacks through rememberedValue/updateRememberedValue and finally registers a block holding
 * the same arguments. Card state comes from MapViewModel (versions, strings) and from one
 * remembered MutableValue that opens a confirmation panel.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import core.mashi.app.R;

import java.util.List;
import java.util.Map;

public abstract class VoiceComposables {

    /**
     * Three voice choices, keyed "iq", "msa" and "en" in that order, each paired with a string
     * resource id for its label.
     */
    public static final List<HeaderEntry> voiceOptions;

    static {
        HeaderEntry das[] = new HeaderEntry[3];
        Integer integer = R.string.voice_iq;
        das[0] = new HeaderEntry("iq", integer);
        Integer integer2 = R.string.voice_msa;
        das[1] = new HeaderEntry("msa", integer2);
        Integer integer3 = R.string.voice_en;
        das[2] = new HeaderEntry("en", integer3);
        voiceOptions = CollectionsUtil.listOf(das);
    }

    /**
     * Shows a screen titled voice_title with an OnBackAction callback and a composable block built
     * from ToolbarContent using the model and the palette. i carries the caller's change flags,
     * and the body is skipped only when the model is marked unchanged.
     */
    public static final void VoiceScreen(MapViewModel mapViewModel,
                                         UiComposer composer,
                                         int i) {
        composer.startRestartGroup(-617564317);
        // Bits 0–2 describe mapViewModel: 4 if the composer sees a different value, 2 if it is the
        // same, OR-ed onto the caller's i. For example, i = 0 with an unchanged model gives 2.
        int i2 = (composer.changed(mapViewModel) ? 4 : 2) | i;
        // (i2 & 3) == 2 needs bit 0 clear and the "same" bit set. Only then, and only while the
        // composer is skipping, is the whole body replaced by skipToGroupEnd.
        if ((i2 & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ParkingLot colors = (ParkingLot) composer.consume(LocalColors.palette);
            String str = mapViewModel.getString(R.string.voice_title);
            // (i2 & 0xe) == 4 means the model is already known to have changed, so
            // composer.changed is not asked again. Either that or an empty slot rebuilds
            // OnBackAction for the current model.
            boolean changed = (i2 & 0xe) == 4 || composer.changed(mapViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new OnBackAction(mapViewModel, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            // composableBlock wraps ToolbarContent under a fixed key so the screen can compose it
            // as its content.
            ManeuverIcon.screen(str, (FloatSupplier) rememberedValue, null, LocationMapper.composableBlock(
                    653425620,
                    new ToolbarContent(mapViewModel, colors, 3),
                    composer),
                    composer, 3072, 4);
        }
        // When endRestartGroup returns a scope, a VoiceScreenBlock with the same model and the
        // original flags is stored as its update, so a rerun recomputes the change bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new VoiceScreenBlock(mapViewModel, i, 5);
        }
    }

    /**
     * Draws one voice card: a ring indicator with an inner dot when z is true, title str and
     * subtitle str2, a listen button, then a progress ring, a get/update button or a delete
     * button. Below the card, a confirmation panel shows while the remembered state holds a
     * callback. voiceOption may be null; then only the listen button follows the text, and the
     * callbacks are built with a null option. z2 is passed to the card's clickable modifier and,
     * together with z3, selects the action button.
     */
    public static final void VoiceSection(MapViewModel mapViewModel,
                                          VoiceOption voiceOption,
                                          String str,
                                          String str2,
                                          boolean z,
                                          boolean z2,
                                          UiComposer composer,
                                          int i) {
        composer.startRestartGroup(-18981722);
        // Bits 0–2 hold mapViewModel's state (4 changed, 2 same), OR-ed onto the caller's flags i.
        int i1 = i | (composer.changed(mapViewModel) ? 4 : 2);
        // Each later argument gets its own three-bit slot: voiceOption bits 4–6 (32 changed, 16
        // same), str bits 7–9, str2 bits 10–12 and z bits 13–15. The voiceOption slot is only
        // computed when the caller left bits 0x30 clear; otherwise the caller's bits stand.
        int i2 = ((i & 0x30) == 0 ? i1 | (composer.changedInstance(voiceOption) ? 32 : 16) : i1)
                | (composer.changedInstance(str) ? 256 : 128)
                | (composer.changedInstance(str2) ? 2048 : 1024)
                | (composer.changed(z) ? 16384 : 8192);
        // z2 uses bits 16–18 (131072 changed, 65536 same), again only when the caller left that
        // slot empty.
        if ((i & 0x30000) == 0) {
            i2 |= composer.changed(z2) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the "same" bit of each of the six slots. 74898 =
        // 2+16+128+1024+8192+65536, so equality holds exactly when no bit 0 is set and all six
        // arguments are marked unchanged.
        if ((0x12493 & i2) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ParkingLot colors = (ParkingLot) composer.consume(LocalColors.palette);
            // floatValue is the getVersions() entry for this option's key, or null when there is
            // no option or no entry. A non-null value later selects the progress ring and feeds
            // its supplier.
            Float floatValue = voiceOption != null ? mapViewModel.getVersions().get(voiceOption.key) : null;
            // An installed voice can be updated when its stored version differs from the offered one.
            boolean z3 = voiceOption != null && z2 && voiceOption.name.length() > 0 && !Equality.areEqual(
                    ((Map) mapViewModel.versions.getValue()).get(voiceOption.key),
                    voiceOption.currentValue);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot never written, and every remember block below compares against it
            // so its value is built on the first composition.
            Dimension empty = ComposerEmpty.EMPTY;
            // The MutableValue is created only when its slot is empty, starting with null and
            // Dimension.initial. It is then kept across recompositions, and a non-null
            // FloatSupplier in it opens the confirmation panel.
            if (rememberedValue == empty) {
                rememberedValue = MutationPolicy.ofState(
                        null,
                        Dimension.initial);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableState = (MutableValue) rememberedValue;
            int i4 = i2 & 0x70;
            int i5 = i2 & 0xe;
            // The callback is rebuilt when voiceOption is marked changed (32) or the model
            // changed. Because `|` does not short-circuit, the model check runs even when
            // voiceOption already changed.
            boolean changed = i4 == 32 | (i5 == 4 || composer.changed(mapViewModel));
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // VoiceToggle gets the option, the model and the remembered state. The resulting
                // requestAction is later handed to both VoiceDownloadAction callbacks.
                rememberedValue2 = new VoiceToggle(
                        voiceOption,
                        mapViewModel,
                        mutableState, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            UnaryCallback requestAction = (UnaryCallback) rememberedValue2;
            // The top arrangement and start alignment are shared by all three columns in this
            // card.
            VerticalSpacing top = Arrangements.top;
            ColumnAlign start = Alignments.start;
            // This is the outer column for the card and its optional panel; the last
            // endGroup(true) of the body closes its node.
            Alignment2 columnPolicy = ColumnLayouts.measurePolicy(
                    top,
                    start,
                    composer,
                    0);
            int i7 = composer.compositeKeyHash;
            LocalValueMap localMap = composer.currentCompositionContext();
            // The outer column gets the bare companion modifier; the card's size, shape and colors
            // sit on the inner row instead.
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 materializeModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposerStatics.instance.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            // createNode runs only while inserting, and later passes call useNode instead so the
            // existing node is reused. The setters that follow then update the measure policy,
            // locals and modifier on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeProperty setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeProperty setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            ComposeNodeProperty setHash = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written while inserting, or later only when the remembered
            // value differs from it. A first pass therefore always writes it.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i7)) {
                CommonUtils.applyKeyHash(i7, composer, i7, setHash);
            }
            ComposeNodeProperty setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, materializeModifier);
            FillElement fillElement = androidx.compose.foundation.layout.b.a;
            // The fill element goes through layout.a.g and ComposeUtils.withTint with a 14 rounded
            // shape, then gets a background and a border in that same shape.
            Modifier2 clipped = ComposeUtils.withTint(
                    androidx.compose.foundation.layout.a.g(
                            fillElement,
                            0.0f,
                            4.0f,
                            1),
                    ShapeDefaults.rounded(14.0f));
            // A selected card (z true) uses selectedSurface with a 1.5 border in accent; otherwise
            // it uses surface with a 1.0 border in outline.
            long background = z ? colors.selectedSurface : colors.surface;
            RectShape rectangle = PropertyFactory.rectangle;
            Modifier2 a = androidx.compose.foundation.a.a(clipped, background, rectangle);
            float f2 = z ? 1.5f : 1.0f;
            long j;
            if (z) {
                j = colors.accent;
            } else {
                j = colors.outline;
            }
            Modifier2 border = Borders.border(
                    a,
                    f2,
                    j,
                    ShapeDefaults.rounded(14.0f));
            SemanticsRole role = new SemanticsRole(3);
            // This uses the same rebuild test as above with the operands swapped; VoiceEditAction
            // kind 0 becomes the card's click handler.
            boolean z5 = (i5 == 4 || composer.changed(mapViewModel)) | i4 == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (z5 || rememberedValue4 == empty) {
                rememberedValue4 = new VoiceEditAction(
                        mapViewModel,
                        voiceOption,
                        0);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The bordered card becomes the row's modifier, with z2, SemanticsRole(3) and the
            // kind-0 edit action passed to clickableWithDefaults, then layout.b.e with 68 and
            // layout.a.i with 14 and 6.
            Modifier2 e = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.b.e(
                            ScreenUtils.clickableWithDefaults(
                                    border,
                                    z2,
                                    null,
                                    role,
                                    (FloatSupplier) rememberedValue4,
                                    2),
                            68.0f,
                            0.0f,
                            2),
                    14.0f,
                    0.0f,
                    6.0f,
                    0.0f,
                    10);
            HorizontalBias centerVertically = Alignments.centerVertically;
            // The row inside the card holds the indicator box, a spacer, the text column and the
            // action buttons; it is closed by the endGroup(true) after the button branches.
            RowPolicy rowMeasurePolicy = RowLayouts.measurePolicy(
                    Arrangements.start,
                    centerVertically,
                    composer,
                    48);
            int i9 = composer.compositeKeyHash;
            LocalValueMap localMap2 = composer.currentCompositionContext();
            Modifier2 materializeModifier2 = ModifierMaterializer.materialize(composer, e);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i9)) {
                CommonUtils.applyKeyHash(i9, composer, i9, setHash);
            }
            NodeUpdater.set(composer, setModifier, materializeModifier2);
            Modifier2 o = androidx.compose.foundation.layout.b.h(modifierCompanion, 22.0f);
            SpacerSize spacerSize = ShapeDefaults.circle;
            // The indicator ring is a circle-clipped box with a 2.0 border, drawn in accent when
            // selected and in secondaryContent otherwise.
            Modifier2 border2 = Borders.border(
                    ComposeUtils.withTint(o, spacerSize),
                    2.0f,
                    z ? colors.accent : colors.secondaryContent,
                    spacerSize);
            BiasAlign center = Alignments.center;
            LayoutPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(center, false);
            int i11 = composer.compositeKeyHash;
            LocalValueMap localMap3 = composer.currentCompositionContext();
            Modifier2 materializeModifier3 = ModifierMaterializer.materialize(composer, border2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.set(composer, setLocalMap, localMap3);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i11)) {
                CommonUtils.applyKeyHash(i11, composer, i11, setHash);
            }
            NodeUpdater.set(composer, setModifier, materializeModifier3);
            // Only a selected card draws the inner accent dot. The unselected branch opens an
            // empty replace group under a different key, so both branches leave a balanced group
            // structure.
            if (z) {
                composer.startReplaceGroup(-1080309051);
                BoxLayouts.box(
                        androidx.compose.foundation.a.a(
                                ComposeUtils.withTint(
                                        androidx.compose.foundation.layout.b.h(
                                                modifierCompanion,
                                                11.0f),
                                        spacerSize),
                                colors.accent,
                                rectangle),
                        composer,
                        0);
            } else {
                composer.startReplaceGroup(870218332);
            }
            // Closes the replace group, then the indicator box node.
            composer.endGroup(false);
            composer.endGroup(true);
            // Adds a spacer between the indicator and the text column, built with layout.b.k and
            // 14.
            PropertyFactory.spacer(
                    composer,
                    androidx.compose.foundation.layout.b.k(14.0f));
            // The text column is weighted 1.0 so it fills what the row leaves after the indicator,
            // the spacer and the buttons.
            Modifier2 g = androidx.compose.foundation.layout.a.g(
                    LayoutWeight.weight(
                            modifierCompanion,
                            1.0f),
                    0.0f,
                    10.0f,
                    1);
            Alignment2 columnPolicy2 = ColumnLayouts.measurePolicy(
                    top,
                    start,
                    composer,
                    0);
            int i12 = composer.compositeKeyHash;
            LocalValueMap localMap4 = composer.currentCompositionContext();
            Modifier2 materializeModifier4 = ModifierMaterializer.materialize(composer, g);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy2);
            NodeUpdater.set(composer, setLocalMap, localMap4);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i12)) {
                CommonUtils.applyKeyHash(i12, composer, i12, setHash);
            }
            NodeUpdater.set(composer, setModifier, materializeModifier4);
            // i2 >> 6 & 0xe moves str's slot from bits 7–9 down to text's first slot; for example,
            // 256 (changed) becomes 4 and 128 (same) becomes 2.
            TextViews.text(
                    str,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyles.title,
                    composer,
                    i2 >> 6 & 0xe,
                    0,
                    65534);
            TextStyleSpec body = TextStyles.body;
            // The subtitle shifts str2's slot by 9 the same way (2048 becomes 4) and uses the body
            // style in secondaryContent.
            TextViews.text(
                    str2,
                    null,
                    colors.secondaryContent,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    body,
                    composer,
                    i2 >> 9 & 0xe,
                    0,
                    65530);
            // Closes the text column node.
            composer.endGroup(true);
            String string2 = mapViewModel.getString(R.string.voice_listen);
            // The listen callback holds requestAction, so it is rebuilt when requestAction, the
            // model or voiceOption changes.
            boolean z7 = composer.changedInstance(requestAction) | (i5 == 4 || composer.changed(mapViewModel)) | i4 == 32;
            Object rememberedValue8 = composer.rememberedValue();
            if (z7 || rememberedValue8 == empty) {
                rememberedValue8 = new VoiceDownloadAction(
                        requestAction,
                        mapViewModel,
                        voiceOption,
                        0);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Passing i3 = 4 marks the tint as defaulted, so VoiceIconLabel replaces the 0L given
            // here with the palette content color.
            VoiceIconLabel(
                    R.drawable.g_volume,
                    string2,
                    0L,
                    (FloatSupplier) rememberedValue8,
                    composer,
                    0,
                    4);
            // Picks the action button. With no option, nothing more is drawn; a getVersions()
            // entry shows a progress ring. Otherwise a get/update button appears when z2 is false
            // or z3 is true, and a delete button when z2 is true and z3 is false. For example, z2
            // true with equal versions gives delete.
            if (voiceOption == null) {
                composer.startReplaceGroup(-1281324188);
                composer.endGroup(false);
            } else if (floatValue != null) {
                composer.startReplaceGroup(-1281322658);
                // The progress box uses the same 44 that VoiceIconLabel uses for its button box.
                Modifier2 h = androidx.compose.foundation.layout.b.h(
                        modifierCompanion,
                        44.0f);
                LayoutPolicy boxMeasurePolicy2 = BoxLayouts.measurePolicy(center, false);
                int i15 = composer.compositeKeyHash;
                LocalValueMap localMap5 = composer.currentCompositionContext();
                Modifier2 materializeModifier5 = ModifierMaterializer.materialize(composer, h);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxMeasurePolicy2);
                NodeUpdater.set(composer, setLocalMap, localMap5);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i15)) {
                    CommonUtils.applyKeyHash(i15, composer, i15, setHash);
                }
                NodeUpdater.set(composer, setModifier, materializeModifier5);
                // OnProgressAction is rebuilt only when floatValue is a different instance, so the
                // ring's supplier reads the current entry.
                boolean changedInstance = composer.changedInstance(floatValue);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedInstance || rememberedValue10 == empty) {
                    rememberedValue10 = new OnProgressAction(10, floatValue);
                    composer.updateRememberedValue(rememberedValue10);
                }
                // Draws the ring with accent on an outline track, inside a layout.b.h 24 modifier.
                ArcDrawer.circularProgress(
                        (FloatSupplier) rememberedValue10,
                        androidx.compose.foundation.layout.b.h(
                                modifierCompanion,
                                24.0f),
                        colors.accent,
                        3.0f,
                        colors.outline,
                        0,
                        0.0f,
                        composer,
                        3120);
                // Closes the progress box node, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                if (!z2 || z3) {
                    composer.startReplaceGroup(-1281314257);
                    // The label is voice_update when z3 holds, meaning an installed voice has a
                    // different stored version, and voice_get otherwise.
                    String string22 = mapViewModel.getString(z3 ? R.string.voice_update : R.string.voice_get);
                    long j2 = colors.accent;
                    boolean z9 = composer.changedInstance(requestAction) | (i5 == 4 || composer.changed(mapViewModel)) | i4 == 32;
                    Object rememberedValue11 = composer.rememberedValue();
                    if (z9 || rememberedValue11 == empty) {
                        rememberedValue11 = new VoiceDownloadAction(
                                requestAction,
                                mapViewModel,
                                voiceOption,
                                1);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    // Passes the accent tint with i3 = 0, so VoiceIconLabel keeps this color
                    // instead of the palette default.
                    VoiceIconLabel(
                            R.drawable.g_download,
                            string22,
                            j2,
                            (FloatSupplier) rememberedValue11,
                            composer,
                            0,
                            0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1281308946);
                    String string3 = mapViewModel.getString(R.string.delete);
                    boolean z10 = i4 == 32 | (i5 == 4 || composer.changed(mapViewModel));
                    Object rememberedValue12 = composer.rememberedValue();
                    // Builds VoiceEditAction kind 1 here for delete, versus kind 0 for the card
                    // click; the button keeps the default tint through i3 = 4.
                    if (z10 || rememberedValue12 == empty) {
                        rememberedValue12 = new VoiceEditAction(
                                mapViewModel,
                                voiceOption,
                                1);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    VoiceIconLabel(
                            R.drawable.g_trash,
                            string3,
                            0L,
                            (FloatSupplier) rememberedValue12,
                            composer,
                            0,
                            4);
                    composer.endGroup(false);
                }
            }
            // Closes the row node; each branch above has already balanced its own replace group.
            composer.endGroup(true);
            // A null value in the remembered state hides the panel. Any FloatSupplier there shows
            // it and is passed to OnConfirmAction.
            FloatSupplier value = (FloatSupplier) mutableState.getValue();
            if (value == null) {
                composer.startReplaceGroup(14241948);
                composer.endGroup(false);
            } else {
                // Confirmation panel shown before an adult voice is fetched.
                composer.startReplaceGroup(14241949);
                // The panel reuses the card look: a 14 rounded clip, a surface background and a
                // 1.0 outline border, wrapped by layout.a.i with 6 and layout.a.e with 14.
                Modifier2 e2 = androidx.compose.foundation.layout.a.e(
                        Borders.border(
                                androidx.compose.foundation.a.a(
                                        ComposeUtils.withTint(
                                                androidx.compose.foundation.layout.a.i(
                                                        fillElement,
                                                        0.0f,
                                                        0.0f,
                                                        0.0f,
                                                        6.0f,
                                                        7),
                                                ShapeDefaults.rounded(14.0f)),
                                        colors.surface,
                                        rectangle),
                                1.0f,
                                colors.outline,
                                ShapeDefaults.rounded(14.0f)),
                        14.0f);
                Alignment2 columnPolicy3 = ColumnLayouts.measurePolicy(
                        top,
                        start,
                        composer,
                        0);
                int i17 = composer.compositeKeyHash;
                LocalValueMap localMap6 = composer.currentCompositionContext();
                Modifier2 materializeModifier6 = ModifierMaterializer.materialize(composer, e2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy3);
                NodeUpdater.set(composer, setLocalMap, localMap6);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i17)) {
                    CommonUtils.applyKeyHash(i17, composer, i17, setHash);
                }
                NodeUpdater.set(composer, setModifier, materializeModifier6);
                // The prompt formats voice_adult_ask with str, the card's title.
                TextViews.text(
                        mapViewModel.getString(R.string.voice_adult_ask, str),
                        null,
                        colors.content,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        body,
                        composer,
                        0,
                        0,
                        65530);
                // Adds a spacer between the prompt and the buttons, built with layout.b.c and 10.
                PropertyFactory.spacer(
                        composer,
                        androidx.compose.foundation.layout.b.c(
                                modifierCompanion,
                                10.0f));
                // The button row uses an 8 DpValue arrangement; both buttons have weight 1.0, so
                // they share the row equally.
                RowPolicy rowMeasurePolicy2 = RowLayouts.measurePolicy(
                        new DpValue(8.0f),
                        centerVertically,
                        composer,
                        54);
                int i18 = composer.compositeKeyHash;
                LocalValueMap localMap7 = composer.currentCompositionContext();
                Modifier2 materializeModifier7 = ModifierMaterializer.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy2);
                NodeUpdater.set(composer, setLocalMap, localMap7);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i18)) {
                    CommonUtils.applyKeyHash(i18, composer, i18, setHash);
                }
                NodeUpdater.set(composer, setModifier, materializeModifier7);
                String string24 = mapViewModel.getString(R.string.voice_adult_yes);
                // OnConfirmAction is rebuilt when the model or the pending supplier changes, and
                // it receives both the supplier and the state.
                boolean z12 = i5 == 4 || composer.changed(mapViewModel);
                boolean z13 = composer.changedInstance(value) | z12;
                Object rememberedValue16 = composer.rememberedValue();
                if (z13 || rememberedValue16 == empty) {
                    rememberedValue16 = new OnConfirmAction(
                            mapViewModel,
                            value,
                            mutableState,
                            7);
                    composer.updateRememberedValue(rememberedValue16);
                }
                ComposeUtils.ShowCountItem(
                        string24,
                        (FloatSupplier) rememberedValue16,
                        LayoutWeight.weight(
                                modifierCompanion,
                                1.0f),
                        null,
                        false,
                        false,
                        composer,
                        0,
                        56);
                String string25 = mapViewModel.getString(R.string.cancel);
                // OnCancelAction depends only on mutableState, which is itself remembered, so it
                // is built only while its slot is empty.
                Object rememberedValue17 = composer.rememberedValue();
                if (rememberedValue17 == empty) {
                    rememberedValue17 = new OnCancelAction(mutableState, 6);
                    composer.updateRememberedValue(rememberedValue17);
                }
                ComposeUtils.ShowChip(
                        string25,
                        (FloatSupplier) rememberedValue17,
                        LayoutWeight.weight(
                                modifierCompanion,
                                1.0f),
                        null,
                        0L,
                        composer,
                        48,
                        24);
                // Closes the button row, the panel column, then the panel's replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.endGroup(true);
        }
        // A non-null scope gets a VoiceSectionBlock with all arguments and the original flags i,
        // not i2, so a rerun recomputes every change bit.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new VoiceSectionBlock(
                    mapViewModel,
                    voiceOption,
                    str,
                    str2,
                    z,
                    z2,
                    i);
        }
    }

    /**
     * Draws a round clickable icon button: icon resource i tinted j, str as its semantics label
     * and onClick as its action. i2 carries the caller's change flags and i3 the defaults mask,
     * where bit 4 means j was not supplied and the palette content color is used.
     */
    public static final void VoiceIconLabel(int i,
                                            String str,
                                            long j,
                                            FloatSupplier onClick,
                                            UiComposer composer,
                                            int i2,
                                            int i3) {
        composer.startRestartGroup(-1890416198);
        // The slots are i at bits 0–2, str at 4–6, j at 7–9 and onClick at 10–12. A defaulted j is
        // marked same (128) without asking the composer.
        int i4 = i2 | (composer.changed(i) ? 4 : 2)
                | (composer.changedInstance(str) ? 32 : 16)
                | ((i3 & 4) == 0 && composer.changed(j) ? 256 : 128)
                | (composer.changed(onClick) ? 2048 : 1024);
        // 0x493 selects bit 0 plus each slot's "same" bit; 1170 = 2+16+128+1024 means all four
        // arguments are unchanged and no bit 0 is set.
        if ((i4 & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i2 is set and the defaults are still valid, the defaults group is
            // skipped and a defaulted j's bits are cleared without reading the palette.
            if ((i2 & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i3 & 4) != 0) {
                    i4 &= ~0x380;
                }
            } else if ((i3 & 4) != 0) {
                // No tint was passed: the palette's content color is used.
                j = ((ParkingLot) composer.consume(LocalColors.palette)).content;
                // Clearing 0x380 drops j's change bits once its value comes from the default.
                i4 &= ~0x380;
            }
            composer.endDefaults();
            // The button area is a layout.b.h 44 box clipped to a circle.
            Modifier2 clipped = ComposeUtils.withTint(
                    androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, 44.0f),
                    ShapeDefaults.circle);
            // (i4 & 0x70) == 32 means str changed; LabelAction(str, 3) is then rebuilt, and that
            // callback goes to withSemantics on the clipped box.
            boolean z = (i4 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new LabelAction(str, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 title = ScreenUtils.clickableWithDefaults(
                    SemanticsModifiers.withSemantics(
                            clipped,
                            false,
                            (UnaryCallback) rememberedValue),
                    false,
                    null,
                    new SemanticsRole(0),
                    onClick, 3);
            // A centered box holds the single icon.
            LayoutPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(
                    Alignments.center, false);
            int i8 = composer.compositeKeyHash;
            LocalValueMap localMap = composer.currentCompositionContext();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, title);
            ComposerStatics.instance.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            ComposeNodeProperty setHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i8)) {
                CommonUtils.applyKeyHash(i8, composer, i8, setHash);
            }
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            // ShowIcon's flags pass i's slot through as i4 & 0xe, add a fixed 0x180 and move j's
            // slot from bits 7–9 to 4–6 through i4 >> 3 & 0x70; for example, 256 becomes 32.
            ComposeUtils.ShowIcon(i, j, 20.0f, false, null, composer, i4 & 0xe | 0x180 | i4 >> 3 & 0x70, 24);
            composer.endGroup(true);
        }
        // A block holding the arguments with the original i2 and i3 is registered so the scope can
        // run again with the same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new VoiceIconLabelBlock(
                    i,
                    str,
                    j,
                    onClick,
                    i2,
                    i3);
        }
    }
}
