/*
 * Renders one of twenty-four fixed pieces of map-screen UI, chosen by the index given at
 * construction, each time it is invoked with a content scope, a composer and a change-flag
 * integer. Every branch first tests the flags and may skip its whole group; otherwise it reads
 * strings and observable state from the shared view model and passes them to shared UI helpers.
 * Click handlers are cached in the composer's remembered slot and rebuilt only when the view model
 * instance changes. Branches that build a column node must start the node, set its properties,
 * emit the children and then end it, in that order.
 */
package unnamed;

import core.mashi.app.R;

import java.util.List;

// Composable content slots for the map screens, selected by index.
public final class ScreenContentLambda implements ComposableContent2 {
    /**
     * Selects the branch in invoke: 0 to 22 each have their own case, and any other value falls
     * through to the default voice-status case.
     */
    public final int index;
    /**
     * Source of every label string and state value, and also the object the composer checks with
     * changed() to decide whether cached click handlers must be rebuilt.
     */
    public final MapViewModel viewModel;

    public ScreenContentLambda(MapViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * p1, p2 and p3 are cast to the scope, the composer and the boxed change flags, so an argument
     * of the wrong type throws ClassCastException. Every branch returns the same unit singleton.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.index;
        // Used only by the default case, as the icon shown when loading voices failed.
        int offlineIcon = R.drawable.g_offline;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Compared by identity against the composer's remembered value; a match means nothing has
        // been stored yet, so a new handler must be created.
        Dimension empty = LayoutDefaults.DefaultDimension;
        MapViewModel viewModel = this.viewModel;
        UnitResult unit = UnitResult.INSTANCE;
        switch (index) {
            case 0: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // getClass rejects a null scope with NullPointerException before anything is
                // drawn; the scope is not otherwise used, and every case repeats this check.
                scope.getClass();
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                // skipping. For changed = 16, 16 & 0x11 = 16, so the group may be skipped; changed
                // = 17 or 0 never matches, so the content is always emitted. Every case uses this
                // same test.
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Offline icon beside the offline error text.
                    ComposeUtils.ShowIconLabel(R.drawable.g_offline, viewModel.getString(R.string.err_offline), composer, 0);
                }
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fuel icon beside the no-stations message.
                    ComposeUtils.ShowIconLabel(R.drawable.g_fuel, viewModel.getString(R.string.no_stations), composer, 0);
                }
                return unit;
            }
            case 2: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain section header; cases 3, 10, 12, 13 and 14 differ from this one only
                    // in the string they show.
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.comp_title), composer, 0);
                }
                return unit;
            }
            case 3: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.leaderboard), composer, 0);
                }
                return unit;
            }
            case 4: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Labels are built in week, month, all order. The selected position comes from
                    // the separate periodOptions list, so both lists must keep the same order or
                    // the highlight lands on the wrong label.
                    List segmentedOptions = MapUiUtilsKt.listOf(new String[]{viewModel.getString(R.string.lb_week),
                            viewModel.getString(R.string.lb_month), viewModel.getString(R.string.lb_all)});
                    // List.indexOf gives -1 when the current period is not in periodOptions, and
                    // that -1 is passed on unchanged as the selection.
                    int selected = LeaderboardUi.periodOptions.indexOf((String) viewModel.statsPeriod.getValue());
                    // The stored selection handler is reused across recompositions. A new
                    // ScreenActionDispatcher with code 6 is built and stored only when the view
                    // model instance changed or the slot still holds the sentinel.
                    boolean vmChanged = composer.changed(viewModel);
                    Object onSelect = composer.rememberedValue();
                    if (vmChanged || onSelect == empty) {
                        onSelect = new ScreenActionDispatcher(viewModel, 6);
                        composer.updateRememberedValue(onSelect);
                    }
                    FuelComposables.showSegmentedOptions(segmentedOptions, selected, (UnaryCallback) onSelect, composer, 0);
                }
                return unit;
            }
            case 5: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeModifier fillMaxWidth = androidx.compose.foundation.layout.a.g(modifier, 0.0F, 10.0F, 1);
                    // Eight-unit spacing passed to the row helper.
                    DpValue spacing = new DpValue(8.0F);
                    // Same caching rule as case 4, but the row content is a ScreenActionDispatcher
                    // with code 7.
                    boolean vmChanged = composer.changed(viewModel);
                    Object content = composer.rememberedValue();
                    if (vmChanged || content == empty) {
                        content = new ScreenActionDispatcher(viewModel, 7);
                        composer.updateRememberedValue(content);
                    }
                    CoroutineBuilders.showRow(fillMaxWidth, null, null, spacing, null, null, false, (UnaryCallback) content, composer, 24582, 238);
                }
                return unit;
            }
            case 6: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a column node by hand: the vertical measure policy, the current
                    // locals and the materialized modifier are all computed before the node
                    // starts.
                    LinearMeasurePolicy policy = LinearLayoutPolicies.measurePolicy(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposerStatics.COMPANION.getClass();
                    NodeFactory factory = ComposeNode.CONSTRUCTOR;
                    // Opens the node. A fresh node is created only while the composer is
                    // inserting; otherwise the existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, ComposeNode.SET_MEASURE_POLICY, policy);
                    NodeUpdates.set(composer, ComposeNode.SET_LOCALS, locals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    // The key hash is written only on first insertion or when the stored value
                    // differs from the current compound key, so unchanged recompositions skip the
                    // write.
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, ComposeNode.SET_MODIFIER, columnModifier);
                    // The column's children are the offline label followed by a retry chip.
                    ComposeUtils.ShowIconLabel(R.drawable.g_offline, viewModel.getString(R.string.err_offline), composer, 0);
                    String retry = viewModel.getString(R.string.retry);
                    boolean vmChanged = composer.changed(viewModel);
                    Object onRetry = composer.rememberedValue();
                    // The retry handler is a CloseClick with code 7, cached under the same
                    // view-model-change rule.
                    if (vmChanged || onRetry == empty) {
                        onRetry = new CloseClick(viewModel, 7);
                        composer.updateRememberedValue(onRetry);
                    }
                    ComposeUtils.ShowChip(retry, onRetry, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
                    // Closes the node opened by startReusableNode. It must follow the children so
                    // that they belong to this column.
                    composer.end(true);
                }
                return unit;
            }
            case 7: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trophy icon with the empty-leaderboard text.
                    ComposeUtils.ShowIconLabel(R.drawable.g_trophy, viewModel.getString(R.string.lb_empty), composer, 0);
                }
                return unit;
            }
            case 8: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates the whole block to LeaderboardUi, passing the view model itself.
                    LeaderboardUi.HowItWorks(viewModel, composer, 8);
                }
                return unit;
            }
            case 9: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The header shows the nearby string while the raw search value is non-null,
                    // and the places string while it is null.
                    PlaceUiComponents.SectionHeader(viewModel.getString((String) viewModel.searchRaw.getValue() != null ? R.string.nearby : R.string.sec_places), composer, 0);
                }
                return unit;
            }
            case 10: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.sec_areas), composer, 0);
                }
                return unit;
            }
            case 11: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Three outcomes, checked in order: an active search wins even when an error
                    // is also present, then the error, then the no-results message.
                    String searchError = viewModel.getSearchError();
                    if (viewModel.isSearching()) {
                        // Each outcome opens a replace group with its own key, which keeps the
                        // slots of the three outcomes separate when the UI switches between them.
                        // Each closes its group with end(false).
                        composer.startReplaceGroup(599630517);
                        ComposeUtils.ShowSpinner(null, composer, 0);
                        composer.end(false);
                    } else if (searchError != null) {
                        composer.startReplaceGroup(599632247);
                        // The same manual column as in case 6, but it shows the search error text
                        // instead of the fixed offline text.
                        LinearMeasurePolicy policy = LinearLayoutPolicies.measurePolicy(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        ComposerStatics.COMPANION.getClass();
                        NodeFactory factory = ComposeNode.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, ComposeNode.SET_MEASURE_POLICY, policy);
                        NodeUpdates.set(composer, ComposeNode.SET_LOCALS, locals);
                        NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                        if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                            CommonUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdates.set(composer, ComposeNode.SET_MODIFIER, columnModifier);
                        ComposeUtils.ShowIconLabel(R.drawable.g_offline, searchError, composer, 0);
                        String retry = viewModel.getString(R.string.retry);
                        boolean vmChanged = composer.changed(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (vmChanged || onRetry == empty) {
                            // Retry calls retrySearch on the view model through a function
                            // reference, cached like the other handlers.
                            onRetry = new FunctionReferenceAdapter(0, viewModel, MapViewModel.class, "retrySearch", "retrySearch()V", 0, 0, 23);
                            composer.updateRememberedValue(onRetry);
                        }
                        ComposeUtils.ShowChip(retry, onRetry, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
                        // The first end closes the column node and the second closes the replace
                        // group, in reverse of the order they were opened.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        Object[] array = new Object[1];
                        composer.startReplaceGroup(599639577);
                        // The search text, passed through StringChecks.trim, becomes the only
                        // format argument of the no-results string.
                        array[0] = StringChecks.trim(viewModel.getSearchText()).toString();
                        ComposeUtils.ShowIconLabel(R.drawable.g_search, viewModel.getString(R.string.no_results_for, array), composer, 0);
                        composer.end(false);
                    }
                }
                return unit;
            }
            case 12: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.find_nearby), composer, 0);
                }
                return unit;
            }
            case 13: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.favourites), composer, 0);
                }
                return unit;
            }
            case 14: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlaceUiComponents.SectionHeader(viewModel.getString(R.string.recent), composer, 0);
                }
                return unit;
            }
            case 15: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtils.ShowIconLabel(R.drawable.g_search, viewModel.getString(R.string.search_empty), composer, 0);
                }
                return unit;
            }
            case 16: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Search-more chip with a search icon. Its click handler is a CancelClick with
                    // code 4, rebuilt only when the view model instance changes.
                    String searchMore = viewModel.getString(R.string.search_more);
                    boolean vmChanged = composer.changed(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (vmChanged || onClick == empty) {
                        onClick = new CancelClick(viewModel, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeUtils.ShowChip(searchMore, onClick,
                            androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a, 0.0F,
                            8.0F, 1), R.drawable.g_search, 0L, composer, 384, 16);
                }
                return unit;
            }
            case 17: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Banner carrying the saved-offline text.
                    PlaceUiComponents.OfflineBanner(viewModel.getString(R.string.offline_saved), composer, 0);
                }
                return unit;
            }
            case 18: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 18 to 21 each show a single caption; cases 19 and 21 use the same
                    // loading text.
                    ComposeUtils.ShowCaption(viewModel.getString(R.string.support_intro), null, composer, 0);
                }
                return unit;
            }
            case 19: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtils.ShowCaption(viewModel.getString(R.string.support_loading), null, composer, 0);
                }
                return unit;
            }
            case 20: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtils.ShowCaption(viewModel.getString(R.string.support_empty), null, composer, 0);
                }
                return unit;
            }
            case 21: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtils.ShowCaption(viewModel.getString(R.string.support_loading), null, composer, 0);
                }
                return unit;
            }
            case 22: {
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty argument array, so the phone voice string is formatted with no
                    // arguments.
                    Object[] arr = new Object[0];
                    // The boolean argument is true exactly when voicePack holds null.
                    VoiceComposables.VoiceSection(viewModel, null, viewModel.getString(R.string.voice_phone, arr),
                            viewModel.getString(R.string.voice_phone_d),
                            (String) viewModel.voicePack.getValue() == null, true, composer, 196664);
                }
                return unit;
            }
            default: {
                // Reached for index 23 and any index outside 0 to 22. Shows the voice status
                // inside a manually built column, like case 6.
                ObservableState voicesFailed = viewModel.voicesFailed;
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LinearMeasurePolicy policy = LinearLayoutPolicies.measurePolicy(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    ComposeModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposerStatics.COMPANION.getClass();
                    NodeFactory factory = ComposeNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, ComposeNode.SET_MEASURE_POLICY, policy);
                    NodeUpdates.set(composer, ComposeNode.SET_LOCALS, locals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composer, ComposeNode.SET_MODIFIER, columnModifier);
                    // Icon and text both read the same flag: false gives the volume icon with
                    // voice_none, and true gives the offline icon with voice_failed.
                    ComposeUtils.ShowIconLabel(!((Boolean) voicesFailed.getValue()).booleanValue() ? R.drawable.g_volume : offlineIcon,
                            viewModel.getString(((Boolean) voicesFailed.getValue()).booleanValue() ? R.string.voice_failed
                            : R.string.voice_none), composer, 0);
                    // Only the failure state gets a retry chip, which calls loadVoices. The other
                    // state opens an empty replace group under a different key, so the single
                    // end(false) below closes whichever group was opened.
                    if ((Boolean) voicesFailed.getValue()) {
                        composer.startReplaceGroup(-312799662);
                        String retry = viewModel.getString(R.string.retry);
                        boolean vmChanged = composer.changed(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (vmChanged || onRetry == empty) {
                            onRetry = new FunctionReferenceAdapter(0, viewModel, MapViewModel.class, "loadVoices", "loadVoices()V", 0, 0, 26);
                            composer.updateRememberedValue(onRetry);
                        }
                        ComposeUtils.ShowChip(retry, (ComposableContent) onRetry, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
                    } else {
                        composer.startReplaceGroup(-1106784775);
                    }
                    composer.end(false);
                    // Closes the column node after its inner replace group has been closed.
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
