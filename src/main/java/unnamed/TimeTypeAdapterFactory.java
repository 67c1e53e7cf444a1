/*
 * Gson factory that supplies a TimeTypeAdapter for java.sql.Time and returns null for every other
 * type, which makes Gson try the next registered factory.
 */
package unnamed;

import java.sql.Time;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.internal.bind.TimeTypeAdapter;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
        TypeAdapter<T> typeAdapter = type.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        return typeAdapter;
    }

}
