package unnamed;

/**
 * Maps a voice group (VoiceComposables.voiceOptions: group key, label resource) to the list's
 * header entry (kind 3, the only one): the key the packs are matched on and the label ItemHeader
 * shows.
 */
public final class HeaderMapper implements Function1 {
    public final int kind;
    public final MapViewModel viewModel;

    public HeaderMapper(int kind, MapViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object group) {
        HeaderEntry entry = (HeaderEntry) group;
        return new HeaderEntry(entry.name, entry.value);
    }
}
