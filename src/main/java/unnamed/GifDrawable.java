/*
 * Drawable that plays an android.graphics.Movie. start() stores the target TextView, sets playing
 * and posts message 0x357 to a GifRefreshHandler on the main looper. draw() picks the frame from
 * the time elapsed since the first draw and scales it to the current bounds. isPlaying and
 * getTextView expose that shared state statically, and stop() clears it together with the movie,
 * so later draws paint nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class GifDrawable extends Drawable {

    public Movie movie;

    public TextView textView;

    public int width, height;
    public float scaleX, scaleY;

    public Paint paint;

    public long startTime;
    public boolean playing;

    public Handler handler;

    /**
     * Parameters come height first, then width. The setBounds call already runs updateScale, which
     * gives 1 for both factors because the bounds equal the intrinsic size.
     */
    public GifDrawable(Movie movie, int height, int width) {
        this.movie = movie;
        this.height = height;
        this.width = width;
        setBounds(0, 0, width, height);
        scaleX = 1F;
        scaleY = 1F;
        paint = new Paint();
        handler = new GifRefreshHandler( this, Looper.getMainLooper());
    }

    public static boolean isPlaying(GifDrawable drawable) {
        return drawable.playing;
    }

    public static TextView getTextView(GifDrawable drawable) {
        return drawable.textView;
    }

    public void start(TextView textView) {
        playing = true;
        this.textView = textView;
        handler.sendEmptyMessage( 0x357 );
    }

    public void stop() {
        playing = false;
        textView = null;
        movie = null;
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        updateScale();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        updateScale();
    }

    /**
     * Each factor is bounds size over intrinsic size, e.g. bounds 200 wide on a 100-wide movie
     * give scaleX 2.0. Float division turns a zero width or height into Infinity or NaN instead of
     * throwing.
     */
    public final void updateScale() {
        scaleX = (float) getBounds().width() / width;
        scaleY = (float) getBounds().height() / height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void draw ( @NonNull Canvas canvas ) {
        long time = SystemClock.uptimeMillis();
        // A zero start time marks the first draw, so playback time counts from then.
        if (startTime == 0) {
            startTime = time;
        }
        if (movie != null) {
            int duration = movie.duration();
            // A zero duration is replaced by 1000 ms because the modulo below would throw
            // ArithmeticException on zero. E.g. start 10000, now 12500 and duration 1000 give
            // frame time 500.
            if (duration == 0) {
                duration = 1000;
            }
            int relTime = (int) ((time - startTime) % duration);
            movie.setTime(relTime);
            Rect bounds = getBounds();
            canvas.scale(scaleX, scaleY);
            movie.draw(canvas, bounds.left, bounds.top, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
