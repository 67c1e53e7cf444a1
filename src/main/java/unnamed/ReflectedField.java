/*
 * Wraps a java.lang.reflect.Field and rejects null at construction, so field is never null.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedField {
   public final Field field;
   
   public ReflectedField(Field field1) {
      com.google.gson.internal.$Gson$Preconditions.checkNotNull(field1);
      field = field1;
   }
}
