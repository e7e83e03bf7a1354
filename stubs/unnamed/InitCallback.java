package unnamed;

// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback under the renamed name
// InitCallback: told when loading the emoji metadata fails.
public abstract class InitCallback {
    public abstract void onFailed(Throwable throwable);
}
