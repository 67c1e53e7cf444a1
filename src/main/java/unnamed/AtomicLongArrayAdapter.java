/*
 * Reads and writes an AtomicLongArray through Gson, handing each element to longAdapter. Writing
 * passes every element, boxed as a Long, between out.c() and out.e(). Reading collects the values
 * into a list first, because an AtomicLongArray's length is fixed when it is built; any Number the
 * element adapter returns is narrowed with longValue(). An empty input yields a zero-length array.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {
    public final TypeAdapter longAdapter;

    public AtomicLongArrayAdapter(TypeAdapter longAdapter) {
        super();
        this.longAdapter = longAdapter;
    }

    @Override
    public void a(JsonWriter out, AtomicLongArray value) throws IOException {
        out.c();
        int i = 0;

        for(int n = value.length(); i < n; ++i) {
            this.longAdapter.a(out, Long.valueOf(value.get(i)));
        }

        out.e();
    }

    @Override
    public AtomicLongArray a(JsonReader in) {
        List list = new ArrayList();
        in.a();

        while(in.i()) {
            list.add(Long.valueOf(((Number)this.longAdapter.a(in)).longValue()));
        }

        in.f();
        int length = list.size();
        AtomicLongArray array = new AtomicLongArray(length);

        for(int i = 0; i < length; ++i) {
            array.set(i, (Long)list.get(i));
        }

        return array;
    }
}
