package unnamed;

/**
 * A preloaded pool sound, by its raw resource id.
 */
public final class SoundItem implements QueueItem {
    public final int soundRes;

    public SoundItem(int soundRes) {
        this.soundRes = soundRes;
    }

    @Override
    public final String toString() {
        return "SoundItem(soundRes=" + soundRes + ")";
    }
}
