/*
 * Gson factory that supplies a SqlDateTypeAdapter only for java.sql.Date; returning null for every
 * other type lets Gson try its next factory.
 */
package unnamed;

import java.sql.Date;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.internal.bind.SqlDateTypeAdapter;

public final class SqlDateTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final Gson jsonParser, TypeToken<T> typeToken) {
        return (TypeAdapter<T>) (typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null);
    }
}
