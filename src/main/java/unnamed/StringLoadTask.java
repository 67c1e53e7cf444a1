/*
 * BitmapRequest set up with the STRING decoder for a TextView. run loads from the request config's
 * source and wraps any Exception or OutOfMemoryError in an ImageDecodeException passed to onError.
 */
package unnamed;

import android.widget.TextView;

public class StringLoadTask extends BitmapRequest<String> implements Runnable {

    public StringLoadTask(ImageScaleType imageScaleType1, ImageRequest imageRequest1, TextView textView, RequestConfig requestConfig1, ResultConsumer resultConsumer1) {
        super(imageScaleType1, imageRequest1, textView, requestConfig1, resultConsumer1, ImageDecoder.STRING);
    }

    @Override
    public void run() {
        try {
            loadResource(this.requestConfig.getSource());
        } catch (Exception e) {
            onError(new ImageDecodeException(e));
        } catch (OutOfMemoryError e) {
            onError(new ImageDecodeException(e));
        }
    }
}
