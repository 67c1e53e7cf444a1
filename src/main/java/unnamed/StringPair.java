/*
 * Mutable holder for two strings, both null until set; the fields are public, so the accessors are
 * not the only way in.
 */
package unnamed;

public class StringPair {
    public String first;
    public String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
