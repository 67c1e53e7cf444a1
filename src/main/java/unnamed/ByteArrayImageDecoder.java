/*
 * Implements ImageDecoder for an in-memory byte array, and every method reads the whole array from
 * offset 0. matchesFormat reports GIF content through GifChecker.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Movie;

public final class ByteArrayImageDecoder extends ImageDecoder<byte[]> {

    @Override
    public ImageValue decodeBitmap(byte[] data, BitmapFactory.Options options) {
        return ImageValue.ofBitmap(BitmapFactory.decodeByteArray(data, 0, data.length, options));
    }

    @Override
    public ImageValue decodeMovie(byte[] data, BitmapFactory.Options options) {
        // Height is passed before width, and both are read from options, so they are only
        // meaningful once a bounds pass has filled them.
        return ImageValue.ofDrawable(new GifDrawable(Movie.decodeByteArray(data, 0, data.length), options.outHeight, options.outWidth));
    }

    @Override
    public void decodeBounds(byte[] data, BitmapFactory.Options options) {
        // The returned bitmap is discarded, and only the out fields written into options matter.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    @Override
    public boolean matchesFormat(byte[] data, BitmapFactory.Options options) {
        return GifChecker.isGifBytes(data);
    }

}
