package unnamed;

import java.io.IOException;
import java.io.Reader;

// Stand-in for com.google.gson.stream.JsonReader under the renamed name JsonReader; it is gson's
// reader, with the two reads the files call reporting I/O failures unchecked.
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }

    @Override
    public boolean nextBoolean() {
        try {
            return super.nextBoolean();
        } catch (IOException e) {
            throw new JsonIoException(e);
        }
    }

    @Override
    public int nextInt() {
        try {
            return super.nextInt();
        } catch (IOException e) {
            throw new JsonIoException(e);
        }
    }
}
