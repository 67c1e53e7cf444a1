/*
 * Holds up to ten int values in fixed slots, with a bitmask recording which slots have been set,
 * so an unset slot can be told apart from one holding 0.
 */
package unnamed;

import java.util.Arrays;

// Bit i of mask marks slots[i] as set.
public final class BitSlots {

  public void clear() {
    mask = 0;
    Arrays.fill(slots, 0);
  }

  public boolean hasSlot(int slotId) {
    return (mask & (1 << slotId)) != 0;
  }

  public int getSlot1() {
    return (mask & (1 << 1)) != 0 ? slots[1] : -1;
  }

  public int getSlot5OrDefault(int defaultVal) {
    return (mask & (1 << 5)) != 0 ? slots[5] : defaultVal;
  }

  public int getSlot4OrDefault(int defaultVal) {
    return (mask & (1 << 4)) != 0 ? slots[4] : defaultVal;
  }

  public int getSlot7OrMax() {
    return (mask & (1 << 7)) != 0 ? slots[7] : Integer.MAX_VALUE & 0xFFFF; // 65535
  }

  public int countSlots() {
    return Integer.bitCount(mask);
  }

  /**
   * An id outside 0..9 is silently ignored. Returning this lets calls be chained.
   */
  public BitSlots setSlot(int slotId, int value) {
    if (slotId >= 0 && slotId < slots.length) {
      mask |= (1 << slotId);
      slots[slotId] = value;
    }
    return this;
  }

  /**
   * The mask is not checked, so an unset slot reads as 0. An id outside 0..9 throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getSlot(int slotId) {
    return slots[slotId];
  }

  /**
   * This merges rather than replaces: slots set in other overwrite the ones here, and slots set
   * only here stay set.
   */
  public void copyFrom(BitSlots other) {
    for (int i = 0; i < 10; i++) {
      if (other.hasSlot(i)) {
        this.setSlot(i, other.getSlot(i));
      }
    }
  }

  public int mask;
  public final int[] slots = new int[10];
}
