/*
 * Replacement span that draws several text pieces as wrapped lines inside one filled, rounded
 * rectangle of fixed width. getSize must run first. On its first call with font metrics, it splits
 * every text into (start, end) ranges that fit width - 60 and appends them in text order to one
 * list. chooseHeight grows the line by one line height per range. draw paints the background, then
 * walks the ranges and moves on to the next text once a range reaches the current text's end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class RoundedTagSpan extends ReplacementSpan implements LineHeightSpan {
    /**
     * Distance from a line's top to its baseline (-top of the font metrics), set in chooseHeight.
     */
    public int baselineOffset;
    public Drawable background;
    public int width;
    public int lineHeight;
    /**
     * Null until getSize first receives font metrics. After that it is built once and never
     * rebuilt, even if the paint changes.
     */
    public List<Pair<Integer, Integer>> lines;
    public CharSequence[] texts;

    public RoundedTagSpan(int i, int i2, CharSequence... charSequenceArr) {
        this.width = i;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i2);
        gradientDrawable.setCornerRadius(10.0f);
        this.background = gradientDrawable;
        this.texts = charSequenceArr;
    }

    /**
     * Returns the end of the longest prefix from i that measures under width - 60, capped at i2.
     * If the whole rest fits, the loop stops at i2 + 1 and returns i2. If not even one character
     * fits, it returns i.
     */
    public final int findBreakIndex(CharSequence charSequence, int i, int i2, Paint paint) {
        int i3 = i;
        while (paint.measureText(charSequence, i, i3) < ((float) (this.width - 60)) && (i3 = i3 + 1) <= i2) {
        }
        return i3 - 1;
    }

    /**
     * Only the first line is scanned from its start. Each later search starts at the current start
     * plus the previous line's length, within 4 characters either way. lastLength starts as
     * lineEnd, which equals the first line's length because getSize passes i = 0. Example: 25
     * characters with 10 fitting per line give (0,10). The next guess is 20, scanned within
     * 16..24, giving (10,20). The next guess, 30, is past the end, giving (20,25).
     */
    public final List<Pair<Integer, Integer>> splitLines(CharSequence charSequence, int i, int i2, Paint paint) {
        List<Pair<Integer, Integer>> arrayList = new ArrayList<>();
        int lineEnd = findBreakIndex(charSequence, i, i2, paint);
        arrayList.add(new Pair<>(Integer.valueOf(i), Integer.valueOf(lineEnd)));
        int lastLength = lineEnd;
        int nextEnd;
        for (; lineEnd < i2; lineEnd = nextEnd) {
            // search for the next break near the previous line's length
            int guess = lastLength + lineEnd;
            nextEnd = findBreakIndexInRange(charSequence, lineEnd, i2, guess - 4, guess + 4, paint);
            lastLength = nextEnd - lineEnd;
            arrayList.add(new Pair<>(Integer.valueOf(lineEnd), Integer.valueOf(nextEnd)));
        }
        return arrayList;
    }

    /**
     * A window starting past i2 means the rest of the text ends the line. The scan begins at i3,
     * not i, when the text up to i3 fits; otherwise the line is scanned in full from i.
     */
    public final int findBreakIndexInRange(CharSequence charSequence, int i, int i2, int i3, int i4, Paint paint) {
        if (i3 > i2) {
            return i2;
        }
        if (i3 <= i || paint.measureText(charSequence, i, i3) >= ((float) (this.width - 60))) {
            return Math.max(findBreakIndex(charSequence, i, i2, paint), i + 1);
        }
        // The window's upper bound i4 also caps the line, so a line ends at i4 even if more text
        // would fit.
        while (paint.measureText(charSequence, i, i3) < ((float) (this.width - 60)) && (i3 = i3 + 1) <= i2 && i3 <= i4) {
        }
        return i3 - 1;
    }

    @Override
    public void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        // Overwrites i with the range count, so lines must already have been built by getSize.
        i = this.lines.size();
        this.lineHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        this.baselineOffset = -fontMetricsInt.top;
        fontMetricsInt.ascent = fontMetricsInt.top;
        // Extends the line down by one original line height per range: with a 20 px line and 3
        // ranges, bottom grows by 60.
        fontMetricsInt.bottom = fontMetricsInt.bottom + (this.lineHeight * i);
        fontMetricsInt.descent = fontMetricsInt.bottom;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint paint2 = paint;
        this.background.setBounds((int) x, top, ((int) x) + this.width, bottom);
        this.background.draw(canvas);
        // Text starts 60 px inside the background: 30 is added here and 30 more at drawText,
        // matching the width - 60 limit used for splitting.
        x += 30.0f;
        // The first baseline sits baselineOffset below top, plus half a line height.
        y = (this.lineHeight / 2) + (this.baselineOffset + top);
        int i2 = 0;
        for (Pair pair : this.lines) {
            CharSequence charSequence = this.texts[i2];
            canvas.drawText(charSequence, ((Integer) pair.first).intValue(), ((Integer) pair.second).intValue(), x + 30.0f, (float) y, paint2);
            // A range ending at or past the current text's length closes that text, so the next
            // range belongs to the next text. This works only because getSize appends ranges text
            // by text.
            if (((Integer) pair.second).intValue() >= charSequence.length()) {
                i2++;
            }
            y += this.lineHeight;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Calls without metrics skip building; the first call with metrics builds the lines with
        // that call's paint.
        if (fm != null && this.lines == null) {
            CharSequence text2;
            this.lines = new ArrayList<>();
            for (CharSequence charSequence : this.texts) {
                text2 = charSequence;
                this.lines.addAll(splitLines(text2, 0, charSequence.length(), paint));
            }
        }
        // The span always reports its fixed width, whatever the text.
        return this.width;
    }
}
