/*
 * Mutable value for an outline's on/off flag, width, ARGB colour and corner radius. The
 * no-argument constructor gives a disabled, 5-wide opaque black stroke with radius 0. The copy
 * constructor and copyFrom duplicate all four fields, and equals and hashCode use the same four.
 */
package unnamed;

import android.support.annotation.ColorInt;

/**
 * 描边样式
 */
public class StrokeStyle {
    public boolean enabled;
    public float width;
    @ColorInt
    public int color;
    public float radius;

    public StrokeStyle() {
        this(false, 5.0f, 0xff000000, 0);
    }

    public StrokeStyle(StrokeStyle from) {
        this(from.enabled, from.width, from.color, from.radius);
    }

    public StrokeStyle(boolean enabled, float width, @ColorInt int color, float radius) {
        this.enabled = enabled;
        this.width = width;
        this.color = color;
        this.radius = radius;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @ColorInt
    public int getColor() {
        return color;
    }


    public float getWidth() {
        return width;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * Overwrites this instance in place, unlike the copy constructor, which makes a new one; any
     * holder of this reference sees the change.
     */
    public void copyFrom(StrokeStyle other) {
        enabled = other.enabled;
        width = other.width;
        color = other.color;
        radius = other.radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeStyle)) {
            return false;
        }

        StrokeStyle that = (StrokeStyle) o;

        if (enabled != that.enabled) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(that.width, width) != 0) {
            return false;
        }
        if (!(color == that.color)) {
            return false;
        }
        return Float.compare(that.radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        int result = (enabled ? 1 : 0);
        // -0.0f compares equal to +0.0f here, so both hash to 0. Objects that equals treats as
        // equal therefore always share a hash.
        result = 31 * result + (width != +0.0f ? Float.floatToIntBits(width) : 0);
        result = 31 * result + color;
        result = 31 * result + (radius != +0.0f ? Float.floatToIntBits(radius) : 0);
        return result;
    }
}
