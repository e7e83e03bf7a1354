package unnamed;

import com.google.gson.JsonParseException;

// Stand-in for gson's JsonParseException under the renamed name JsonIoException.
public class JsonIoException extends JsonParseException {
    public JsonIoException(Throwable cause) {
        super(cause);
    }
}
