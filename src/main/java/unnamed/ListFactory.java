/*
 * Gson ObjectConstructor that returns a fresh, empty raw ArrayList on every construct call, so
 * each deserialized list gets its own instance.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public class ListFactory implements ObjectConstructor {
   public final ConstructorConstructor adapter;
   
   public ListFactory(ConstructorConstructor ek) {
      adapter = ek;
   }
   
   @Override
   public Object construct() {
      return new ArrayList();
   }
}
