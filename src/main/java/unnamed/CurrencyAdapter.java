/*
 * Gson type adapter that writes a Currency as its currency code string and reads it back through
 * Currency.getInstance.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class CurrencyAdapter extends TypeAdapter<Currency> {

    @Override
    public Currency read(JsonReader reader) throws IOException {
        // An unrecognised code makes Currency.getInstance throw IllegalArgumentException instead
        // of returning null.
        return Currency.getInstance(reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, Currency obj) throws IOException {
        writer.value(obj.getCurrencyCode());
    }
}
