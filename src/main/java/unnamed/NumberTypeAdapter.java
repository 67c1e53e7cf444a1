/*
 * Gson adapter that reads JSON numbers and strings into StringNumber objects built from the raw
 * text. It maps JSON null to null and writes any Number back through JsonWriter.value.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonParseException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                // Both token kinds are read as text, so 12 and "12" give the same result.
                return new StringNumber(in.nextString());
            default:
                throw new JsonParseException("Expecting number, got: " + jsonToken);
        }
    }


    @Override
    public void write(JsonWriter out, Number value)

            throws IOException {

        out.value(value);

    }

}
