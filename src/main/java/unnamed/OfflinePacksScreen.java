package unnamed;

import core.mashi.app.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The offline map packs screen (Screen.Offline): every pack of OfflinePackManager's catalog with
 * the state its published summary gives (downloading with progress, downloaded with its size,
 * failed), a download button while it is neither complete nor downloading, and delete once it
 * has parts on the device. Showing the screen lists the regions already stored.
 */
public final class OfflinePacksScreen implements nc0 {
    public final MapViewModel viewModel;

    public OfflinePacksScreen(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static void OfflineScreen(MapViewModel viewModel, rr composer, int changed) {
        composer.U(-1187650431);
        OfflinePackManager maps = viewModel.getOfflineMaps();
        // Runs after each pass; initialize lists the stored regions only the first time.
        Effects.side(composer, (Runnable) maps::initialize);
        boolean changedModel = composer.h(viewModel);
        Object onBack = composer.K();
        if (changedModel || onBack == mr.a) {
            onBack = new ic0() {
                @Override
                public Object a() {
                    viewModel.goBack();
                    return l82.a;
                }
            };
            composer.d0(onBack);
        }
        PlaceUiComponents.ToolbarWithBack(viewModel.getString(R.string.map_offline), (ic0) onBack, null,
                LocationMapper.composableLambda(-1187650430, new OfflinePacksScreen(viewModel), composer), composer, 3072, 4);
        composer.p(false);
    }

    @Override
    public final Object c(Object padding, Object composerArg, Object changedArg) {
        rr composer = (rr) composerArg;
        OfflinePackManager maps = viewModel.getOfflineMaps();
        // Reading the published summaries subscribes the list to every progress report.
        Map summaries = (Map) maps.statesView.getValue();
        String language = viewModel.getLanguage();
        List<PackInfo> packs = OfflinePackManager.packCatalog;
        for (int i = 0; i < packs.size(); i++) {
            PackInfo pack = packs.get(i);
            PackSummary summary = (PackSummary) summaries.get(pack.name);
            composer.U(-1187650400 - i);
            // One column per pack: its name, its state and its buttons.
            UiPrimitives.node(composer, null, RowColumnMeasurePolicy.column(jz0.d, qd0.s), () -> packItem(pack, summary, language, composer));
            composer.p(false);
        }
        return l82.a;
    }

    private void packItem(PackInfo pack, PackSummary summary, String language, rr composer) {
        OfflinePackManager maps = viewModel.getOfflineMaps();
        ComposeUtils.ShowText(pack.title.forLanguage(language), null, composer, 0, 2);
        String state = state(summary);
        composer.U(state != null ? -1187650300 : -1187650301);
        if (state != null) {
            ComposeUtils.ShowCaption(state, null, composer, 0);
        }
        composer.p(false);
        boolean offerDownload = summary == null || !summary.complete && !summary.downloading;
        composer.U(offerDownload ? -1187650302 : -1187650303);
        if (offerDownload) {
            ComposeUtils.primaryButton(viewModel.getString(R.string.offline_download), (Runnable) () -> maps.downloadPack(pack), null,
                    R.drawable.g_download, true, false, composer, 0, 4);
        }
        composer.p(false);
        composer.U(summary != null ? -1187650304 : -1187650305);
        if (summary != null) {
            ComposeUtils.outlinedButton(viewModel.getString(R.string.delete), (Runnable) () -> viewModel.deleteOfflineRegion(pack.name),
                    null, R.drawable.g_trash, 0L, composer, 0, 4);
        }
        composer.p(false);
    }

    // No line for a pack that was never requested.
    private String state(PackSummary summary) {
        if (summary == null) {
            return null;
        }
        if (summary.downloading) {
            long percent = summary.requiredResources > 0 ? summary.completedResources * 100 / summary.requiredResources : 0;
            return viewModel.getString(R.string.offline_downloading, percent);
        }
        if (summary.complete) {
            return viewModel.getString(R.string.offline_downloaded,
                    String.format(Locale.ROOT, "%.1f MB", summary.completedBytes / 1048576.0));
        }
        if (summary.failed) {
            return viewModel.getString(R.string.offline_failed);
        }
        return null;
    }
}
