package unnamed;

import java.util.Map;

/**
 * A loaded voice pack: its id, spoken language ("ar", "ku" or "en"), manifest version and clip
 * files by key. A key whose file is missing maps to null.
 */
public final class StopArgs {
    public final Object id;
    public final Object language;
    public final Object version;
    public final Object clips;

    public StopArgs(String id, String language, String version, Map clips) {
        this.id = id;
        this.language = language;
        this.version = version;
        this.clips = clips;
    }

    @Override
    public final String toString() {
        return "StopArgs(id=" + id + ", language=" + language + ", version=" + version + ", clips=" + clips + ")";
    }

    // The fix code's speed-zone cache (LocationSink, FetchRoadsCoroutine):
    // the loaded box (south, west, north, east) and its SpeedZones.
    public Object bounds;
    public Object zones = new java.util.ArrayList();

    // The platform event of a pointer event, as StateHolder's touch interop reads it; the text UI has no
    // pointer events, so it stays null.
    public Object motionEvent;

    // androidx.core's ContentCaptureSessionCompat under the same renamed name, as ActionDispatcher case 0
    // makes it: the session and its host view, kept in id and language.
    public StopArgs(int kind, Object session, Object view, boolean unused) {
        this.id = session;
        this.language = view;
        this.version = null;
        this.clips = null;
    }
}
