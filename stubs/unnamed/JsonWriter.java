package unnamed;

import java.io.Writer;

// Stand-in for com.google.gson.stream.JsonWriter under the renamed name JsonWriter; it is gson's writer.
public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public JsonWriter(Writer out) {
        super(out);
    }
}
