/*
 * Gson TypeAdapter that reads a JSON string into a new StringBuilder and writes one back as its
 * string value. JSON null maps to null in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class StringBuilderAdapter extends TypeAdapter<StringBuilder> {
   public StringBuilderAdapter() {
   }
   
   @Override
   public StringBuilder read(JsonReader jsonreader) throws IOException {
      // A null token must be consumed with nextNull so the reader moves past it. Numbers come back
      // as their text through nextString, while other tokens make it throw.
      if (jsonreader.peek() == JsonToken.NULL) {
         jsonreader.nextNull();
         return null;
      } else {
         return new StringBuilder(jsonreader.nextString());
      }
   }
   
   @Override
   public void write(JsonWriter jsonwriter, StringBuilder stringbuilder) throws IOException {
      String s;
      // value(null) writes JSON null, or drops the pending name inside an object when
      // serializeNulls is off.
      if (stringbuilder == null) {
         s = null;
      } else {
         s = stringbuilder.toString();
      }
      jsonwriter.value(s);
   }
}
