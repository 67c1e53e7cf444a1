/*
 * Bitmap request that decodes from a disk-cache stream. Given a path, it opens the stream from the
 * ImageCache singleton, buffers it and passes it to loadResource. Any earlier or new failure goes
 * to onError.
 */
package unnamed;

import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamLoader extends BitmapRequest<InputStream> {
  public InputStreamLoader(ImageScaleType bitmapPool, ImageRequest monitor, TextView glideContext, DecodeOptions requestListener, ResultConsumer imageRequest) {
    super(bitmapPool, monitor, glideContext, requestListener, imageRequest, ImageDecoder.STREAM);
  }

  public void loadFromPath(String path, Exception e) {
    // An error passed in from upstream is reported directly, and the disk is not read.
    if (e != null) {
      onError(e);
    } else {
      InputStream diskStream = null;
      BufferedInputStream bufferedInputStream = null;
      try {
        diskStream = ImageCache.getInstance().openDiskStream(path);
        bufferedInputStream = new BufferedInputStream(diskStream);
        loadResource(bufferedInputStream);
        bufferedInputStream.close();
        diskStream.close();
      } catch (IOException ex) {
        onError(ex);
      } catch (OutOfMemoryError ex) {

        onError(new ImageDecodeException(ex));
      } finally {
        // The streams are closed again here, so they are released even when loadResource throws.
        // closeQuietly skips a null stream, for example when opening it failed.
        closeQuietly(bufferedInputStream);
        closeQuietly(diskStream);
      }
    }
  }

  private static void closeQuietly(InputStream stream) {
    if (stream == null) {
      return;
    }
    try {
      stream.close();
    } catch (IOException ignored) {
    }
  }
}
