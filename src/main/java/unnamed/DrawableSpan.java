/*
 * Text span that draws a drawable in place of its characters at a fixed width and height, anchored
 * to the bottom of the line. It also cuts the line's font metrics to a third.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * {@link ReplacementSpan} 的一种实现，可用于完全自定义样式中的跨度。
 */
public class DrawableSpan extends ReplacementSpan implements LineHeightSpan {
    public Drawable icon;
    public int width;
    public int height;

    public DrawableSpan(Drawable icon, int width, int height) {
        this.height = height;
        this.width = width;
        this.icon = icon;
    }


    // Span 的子类还可通过实现 LineHeightSpan 接口来控制每行的高度。此接口包含一个名为 chooseHeight 的方法，
    // 当 Spanned 为 Span 指定的文本范围位于对应行上时会调用此方法。

    @Override
    public void chooseHeight(CharSequence charsetern, int start, int end,
            int spanStartV, int v, Paint.FontMetricsInt fm) {
        // Integer division truncates toward zero, so the negative top and ascent also shrink in
        // magnitude. For example, ascent -30 becomes -10 and descent 9 becomes 3.
        fm.top = fm.top / 3;
        fm.ascent = fm.ascent / 3;
        fm.bottom = fm.bottom / 3;
        fm.descent = fm.descent / 3;

    }

    /**
     * The bounds span x to x + width and bottom - height to bottom, so the icon rests on the
     * line's bottom edge. For example, bottom 60 and height 40 place it between 20 and 60.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {

        // 计算一下y坐标，针对所设置的图片大小进行调整
        icon.setBounds((int) x, bottom - height, width + (int) x, bottom);
        icon.draw(canvas);
    }


    // ReplacementSpan 通过实现 getSize 方法来控制其文本的大小。此方法返回字符串的宽度。

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        // The reserved width is the measured width of the replaced text in this paint, independent
        // of the width field.
        return (int) paint.measureText(text, start, end);
    }
}
