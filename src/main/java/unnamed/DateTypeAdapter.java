/*
 * Converts a Date to its epoch milliseconds as a Long and back for JSON conversion, and accepts
 * Date and any of its subclasses.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements JsonTypeConverter, JsonDeserializer {
   @Override
   public final Object serialize(Object value) {
      return Long.valueOf(((Date)value).getTime());
   }

   @Override
   public final Object convert(Object value, Type type) {
      // The value must be a Long; a value of any other numeric type fails the cast with a
      // ClassCastException.
      return new Date(((Long)value).longValue());
   }

   @Override
   public final boolean supports(Class<?> type) {
      return Date.class.isAssignableFrom(type);
   }
}
