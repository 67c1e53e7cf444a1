/*
 * Orders pairs by their second value, with "@" before all others, "#" after all others and plain
 * string order otherwise, e.g. "@", "B", "Z", "#".
 */
package unnamed;

import java.util.Comparator;

public class ItemNameComparator implements Comparator<StringPair> {
    @Override
    public int compare(StringPair stringPair, StringPair t1) {
        if (stringPair.getSecond().equals(t1.getSecond())){
            return 0;
        }else if (stringPair.getSecond().equals("@")||t1.getSecond().equals("#")){
            return -1;
        }else if (stringPair.getSecond().equals("#")||t1.getSecond().equals("@")){
            return 1;
        }else {
            return stringPair.getSecond().compareTo(t1.getSecond());
        }

    }
}
