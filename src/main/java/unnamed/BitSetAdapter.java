/*
 * Converts a BitSet to and from a Gson sequence in which each position holds 1 for a set bit or 0
 * for a clear one.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class BitSetAdapter extends TypeAdapter<BitSet> {
    public BitSetAdapter() {
    }

    @Override
    public BitSet a(JsonReader in) throws IOException {
        BitSet bitset = new BitSet();
        in.a();
        JsonToken tokenType = in.E();

        // i counts every element read, set or not, so [1, 0, 1] sets bits 0 and 2. A NUMBER counts
        // as set unless in.y() returns 0, and a BOOLEAN takes its value from in.l(). A STRING must
        // parse as an int, with "0" leaving the bit clear; any other token throws ck.
        for(int i = 0; tokenType != JsonToken.END_ARRAY; tokenType = in.E()) {
            boolean set = true;
            String stringValue;
            switch(tokenType) {
                case NUMBER:
                    if(in.y() == 0) {
                        set = false;
                    }
                    break;
                case BOOLEAN:
                    set = in.l();
                    break;
                case STRING:
                    stringValue = in.C();

                    int parsed;
                    try {
                        parsed = Integer.parseInt(stringValue);
                    } catch (NumberFormatException e) {
                        throw new ck("Error: Expecting: bitset number value (1, 0), Found: " + stringValue);
                    }

                    if(parsed == 0) {
                        set = false;
                    }
                    break;
                default:
                    stringValue = "Invalid bitset value type: " + tokenType;
                    throw new ck(stringValue);
            }

            if(set) {
                bitset.set(i);
            }

            ++i;
        }

        in.f();
        return bitset;
    }

    @Override
    public void a(JsonWriter out, BitSet src) throws IOException {
        out.c();
        int i = 0;

        // BitSet.length() is one past the highest set bit, so trailing clear bits are dropped:
        // bits {0, 2} write 1, 0, 1, and an empty set writes nothing.
        for(int length = src.length(); i < length; ++i) {
            int value = src.get(i)?1:0;
            out.h((long)value);
        }

        out.e();
    }
}
