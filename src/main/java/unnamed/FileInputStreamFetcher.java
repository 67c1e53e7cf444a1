/*
 * Glide FileLoader opener that opens a File as a FileInputStream, closes the stream it handed out,
 * and reports InputStream as its data class. open throws FileNotFoundException when the file
 * cannot be opened.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileInputStreamFetcher implements FileLoader.FileOpener<InputStream> {

    @Override
    public InputStream open(File data) throws FileNotFoundException {
        return new FileInputStream(data);
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
