/*
 * Decodes a Bitmap from an InputStream through a Downsampler, adding buffering and exception
 * capture around the stream. decode reuses a PooledInputStream it is given, or wraps a plain
 * stream in one backed by the array pool. It then wraps that in an ExceptionCatchingStream and a
 * GuardedInputStream before calling the Downsampler with DecodeCallbacks. The callbacks lock the
 * buffered stream's mark limit once the bounds are read. After decoding, they rethrow any
 * IOException the catching stream recorded, first returning the bitmap to the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder implements Decoder<InputStream, Bitmap>
{
    public final Downsampler downsampler;
    public final ArrayPool pool;
    public StreamBitmapDecoder(final Downsampler downsampler, final ArrayPool pool) {
        super();
        this.downsampler = downsampler;
        this.pool = pool;
    }
    @Override
    public boolean handles(@NonNull final InputStream inputStream, @NonNull final Options options) {
        return this.downsampler.handles(inputStream);
    }
    @Override
    public DecodedResource<Bitmap> decode(@NonNull final InputStream inputStream, final int width, final int height, @NonNull final Options options) throws IOException {
        // ownsStream records whether this call created the buffered stream. Only then is it
        // released in finally; a caller-supplied one is left for the caller to release.
        boolean ownsStream;
        PooledInputStream bufferedStream;
        if (inputStream instanceof PooledInputStream) {
            bufferedStream = (PooledInputStream)inputStream;
            ownsStream = false;
        }
        else {
            ownsStream = true;
            bufferedStream = new PooledInputStream(inputStream, this.pool);
        }
        final ExceptionCatchingStream exceptionStream = ExceptionCatchingStream.obtain(bufferedStream);
        final GuardedInputStream guardedStream = new GuardedInputStream(exceptionStream);
        final DecodeCallbacks decodeCallbacks = new DecodeCallbacks(bufferedStream, exceptionStream);
        try {
            return this.downsampler.decode(guardedStream, width, height, options, decodeCallbacks);
        }
        finally {
            // Runs even when decoding throws, so the obtained catching stream is always released.
            exceptionStream.release();
            if (ownsStream) {
                bufferedStream.release();
            }
        }
    }
    
    static class DecodeCallbacks implements Downsampler.DecodeListener
    {
        public final ExceptionCatchingStream exceptionCatcher;
        public final PooledInputStream stream;
        
        public DecodeCallbacks(final PooledInputStream stream, final ExceptionCatchingStream exceptionCatcher) {
            super();
            this.stream = stream;
            this.exceptionCatcher = exceptionCatcher;
        }
        
        @Override
        public void onObtainBounds() {
            this.stream.lockMarkLimit();
        }
        
        @Override
        public void onDecodeComplete(final BitmapPool bitmapPool, final Bitmap bitmap) throws IOException {
            final IOException exception = this.exceptionCatcher.getException();
            if (exception != null) {
                // A bitmap decoded from a stream that failed partway goes back to the pool instead
                // of to the caller.
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }
    }
}
