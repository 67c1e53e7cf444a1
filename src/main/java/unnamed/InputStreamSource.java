/*
 * An okio Source that can also give its data as a blocking InputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import okio.Source;

public interface InputStreamSource extends Source {
    InputStream openStream() throws IOException;
}
