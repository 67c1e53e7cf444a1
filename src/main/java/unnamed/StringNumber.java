package unnamed;

import java.math.BigDecimal;

/** A class holding a {@link String} to be converted as a {@link Number}. */
public final class StringNumber extends Number {

  /**
   * Parsed on every accessor call, never in the constructor. A non-numeric string throws
   * NumberFormatException only when a value is read.
   */
  public final String value;

  public StringNumber(String value) {
    this.value = value;
  }

  @Override
  public double doubleValue() {
    return Double.parseDouble(value);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof StringNumber) {
      StringNumber other = (StringNumber) obj;
      // The object is the same if the values of these match
      return this.value == other.value || this.value.equals(other.value);
    }
    return false;
  }

  @Override
  public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override
  public int hashCode() {
    // Hashes the raw text, matching equals: "1" and "1.0" are unequal.
    return value.hashCode();
  }

  @Override
  public int intValue() {
    // Tries int first, then a long cut to its low 32 bits, then BigDecimal. For example,
    // "4294967297" gives 1, and "1.9" gives 1 with the fraction dropped.
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException nfe) {
      try {
        long l = Long.parseLong(value);
        return (int) l;
      } catch (NumberFormatException nfe2) {
        return new BigDecimal(value).intValue();
      }
    }
  }

  @Override
  public long longValue() {
    // Falls back to BigDecimal for decimals and exponents. For example, "1e3" gives 1000.
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException nfe) {
      return new BigDecimal(value).longValue();
    }
  }

  @Override
  public String toString() {
    return value;
  }

  // Serialized as a BigDecimal
  private Object writeReplace() {
    return new BigDecimal(value);
  }
}
