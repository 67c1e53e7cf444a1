/*
 * Gson adapter that keeps each JSON number as its exact text in a LazilyParsedNumber instead of
 * converting it, and writes numbers back as given.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class NumberAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextString also accepts number tokens, so both 12.50 and "12.50" are read as the text
        // 12.50.
        return new LazilyParsedNumber(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
