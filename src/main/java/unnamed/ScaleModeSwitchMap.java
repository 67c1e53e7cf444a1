/*
 * Maps each ScaleMode constant's ordinal to a case number from 1 to 5, so a switch can branch on a
 * fixed int whatever order the constants are declared in.
 */
package unnamed;

// ordinal lookup table for switches over ScaleMode
public class ScaleModeSwitchMap {
    /**
     * Sized by the current number of constants; any slot not assigned below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$ScaleMode = new int[ScaleMode.values().length];

    static {
        // Each assignment is guarded by itself, so a constant missing at runtime only leaves its
        // own slot at 0 and the others still get filled.
        try {
            $SwitchMap$unnamed$ScaleMode[ScaleMode.ScaleAlphaFromCenter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScaleMode[ScaleMode.ScaleAlphaFromLeftTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScaleMode[ScaleMode.ScaleAlphaFromRightTop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScaleMode[ScaleMode.ScaleAlphaFromLeftBottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScaleMode[ScaleMode.ScaleAlphaFromRightBottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
