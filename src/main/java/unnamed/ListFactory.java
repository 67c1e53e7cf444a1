package unnamed;

import java.util.ArrayList;

public class ListFactory implements ObjectFactory {
   public final ObjectFactoryProvider adapter;
   
   public ListFactory(ObjectFactoryProvider ek) {
      adapter = ek;
   }
   
   /**
    * Each call returns a new, empty ArrayList, so callers never share one list.
    */
   @Override
   public Object createList() {
      return new ArrayList();
   }
}
