package unnamed;

/**
 * One voice-pack catalog entry, as VoicePackRepository.parseVoice reads it. asset is the zip file
 * name under the packs' base URL (the catalog's "zip"), size its expected length in bytes.
 */
public final class VoicePack {
    public final String id;
    public final LocalizedName name;
    public final String language;
    public final String gender;
    public final String dialect;
    public final String version;
    public final String asset;
    public final long size;
    public final String sample;
    public final boolean adult;

    public VoicePack(String id, LocalizedName name, String language, String gender, String dialect, String version,
            String asset, long size, String sample, boolean adult) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.gender = gender;
        this.dialect = dialect;
        this.version = version;
        this.asset = asset;
        this.size = size;
        this.sample = sample;
        this.adult = adult;
    }

    @Override
    public final String toString() {
        return "VoicePack(id=" + id + ", language=" + language + ", version=" + version + ", asset=" + asset
                + ", size=" + size + ", adult=" + adult + ")";
    }
}
