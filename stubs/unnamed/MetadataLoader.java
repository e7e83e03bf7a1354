package unnamed;

// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader under the renamed name MetadataLoader.
public interface MetadataLoader {
    void initialize(InitCallback callback);
}
