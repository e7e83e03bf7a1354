package unnamed;

public final class Announcement {
    public final int id;
    public final LocalizedName title;
    public final LocalizedName body;

    public Announcement(int id, LocalizedName title, LocalizedName body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Announcement)) return false;
        Announcement other = (Announcement) o;
        // title and body must be non-null, since equals and hashCode call methods on them.
        return id == other.id
                && title.equals(other.title)
                && body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 gives (title.hashCode() + 62) * 31 + body.hashCode().
        return body.hashCode() + (title.hashCode() + Integer.hashCode(id) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Announcement(id=" + id + ", title=" + title + ", body=" + body + ")";
    }

    // As a voice prompt (LocationSink to EaseVoicePlayer.announce): the text to speak, the
    // voice-pack clip keys that say the same, and an optional raw sound played first.
    public String text;
    public java.util.List clips;
    public Integer sound;

    public Announcement(String text, java.util.List clips, Integer sound) {
        this(0, null, null);
        this.text = text;
        this.clips = clips;
        this.sound = sound;
    }

    // defaults is the Kotlin default-argument mask; 4 leaves the sound out.
    public Announcement(String text, java.util.List clips, int defaults) {
        this(text, clips, (Integer) null);
    }

    // As a card (PlaceUiComponents.AnnouncementCard): an optional image and the action its icon shows.
    public String imageUrl;
    public String action;
}
