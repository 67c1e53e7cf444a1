package unnamed;

import java.sql.Date;

public final class SqlDateTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final JsonParser jsonParser, TypeToken<T> typeToken) {
        // Returns null for every type except java.sql.Date, which leaves those types to other
        // factories.
        return (TypeAdapter<T>) (typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null);
    }
}
