package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Maps a manifest clips key to (key, clip file). The file is null when its name fails
 * clipFilePattern, leaves the pack directory or is not a file, so EaseVoicePlayer falls back to
 * text for that announcement.
 */
public final class ClipTransform implements Function1 {
    public final JSONObject clips;
    public final VoicePackRepository repository;
    public final File packDir;

    public ClipTransform(JSONObject clips, VoicePackRepository repository, File packDir) {
        this.clips = clips;
        this.repository = repository;
        this.packDir = packDir;
    }

    @Override
    public final Object invoke(Object key) {
        String name = clips.optString((String) key);
        File file = VoicePackRepository.clipFilePattern.matches(name) ? VoicePackRepository.resolveChild(packDir, name) : null;
        return new KeyValue(key, file != null && file.isFile() ? file : null);
    }
}
