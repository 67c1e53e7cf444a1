/*
 * Gson adapter that reads and writes java.net.URI values as JSON strings, mapping both JSON null
 * and the string "null" to a null URI.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public final class UriTypeAdapter extends TypeAdapter<URI> {

    @Override
    public URI read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            String value = reader.nextString();
            // The literal string "null" is treated like JSON null, so "null" and null both read as
            // a null URI.
            if ("null".equals(value)) {
                return null;
            }
            return new URI(value);
        } catch (URISyntaxException e) {
            // A malformed URI string comes out as Gson's JsonSyntaxException, with the
            // URISyntaxException as its cause.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter writer, URI value) throws IOException {
        // toASCIIString percent-encodes non-ASCII characters, so a path containing "é" is written
        // as "%C3%A9"; a null value writes JSON null.
        writer.value(value == null ? null : value.toASCIIString());
    }
}
