/*
 * A Sheet whose equality and hash depend only on its text, so two sheets with the same message
 * count as equal.
 */
package unnamed;

// A sheet showing a message text.
public final class MessageSheet extends Sheet {
    public final String text;

    public MessageSheet(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageSheet && ((MessageSheet) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
