package unnamed;

/**
 * One catalog voice pack as a voice row reads it. key is the pack id (the key of the download
 * progress and installed-version maps); name and currentValue are the offered version, which the
 * row compares with the installed one to offer an update.
 */
public class VoiceOption {
    public final String key;
    public final String name;
    public final String currentValue;
    public final VoicePack pack;

    public VoiceOption(VoicePack pack) {
        this.key = pack.id;
        this.name = pack.version;
        this.currentValue = pack.version;
        this.pack = pack;
    }
}
