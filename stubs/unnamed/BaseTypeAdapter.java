package unnamed;

import java.io.IOException;

// Stand-in for com.google.gson.TypeAdapter under the renamed name BaseTypeAdapter, over the renamed
// reader and writer (subclasses of gson's own).
public abstract class BaseTypeAdapter {
    public abstract Object read(JsonReader reader);

    public abstract void write(JsonWriter writer, Object value) throws IOException;
}
