/*
 * Gson adapter that reads an InetAddress from a host string and writes it back as its numeric host
 * address, with JSON null becoming null in both directions.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class InetAddressAdapter extends TypeAdapter<InetAddress> {

    @Override
    public InetAddress read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                // getByName may do a DNS lookup for a host name; an unknown host throws
                // UnknownHostException, which is rethrown without being wrapped.
                return InetAddress.getByName(reader.nextString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(JsonWriter writer, InetAddress value) throws IOException {
        // A host name read in is not kept: the address is written as its literal IP text.
        writer.value(value == null ? null : value.getHostAddress());
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the original exception propagates unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
