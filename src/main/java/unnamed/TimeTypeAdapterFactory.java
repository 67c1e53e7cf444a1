package unnamed;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Matches exactly java.sql.Time. Subclasses and all other types get null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(JsonParser context, TypeToken<T> type) {
        TypeAdapter<T> typeAdapter = type.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        return typeAdapter;
    }

}
