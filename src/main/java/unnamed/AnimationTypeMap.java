/*
 * Holds a lookup table from AnimationType ordinals to the case numbers 1 to 4 that a switch on
 * AnimationType uses.
 */
package unnamed;

public class AnimationTypeMap {
  /**
   * Sized to every AnimationType constant; any constant not set below keeps 0, which matches no
   * case.
   */
  public static final int[] $SwitchMap$unnamed$AnimationType = new int[AnimationType.values().length];

  static {
    // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError) skips
    // only its own slot and class initialization still succeeds.
    try {
      $SwitchMap$unnamed$AnimationType[AnimationType.TranslateAlphaFromLeft.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$AnimationType[AnimationType.TranslateAlphaFromTop.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$AnimationType[AnimationType.TranslateAlphaFromRight.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$unnamed$AnimationType[AnimationType.TranslateAlphaFromBottom.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
