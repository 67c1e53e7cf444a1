/*
 * Loads data of a chosen type from a local File through a StreamFetcher that opens and closes it.
 * The two nested factories supply the fetcher, one for InputStream and one for
 * ParcelFileDescriptor, and each builds loaders that share that fetcher. For each request, the
 * loader pairs a SourceKey for the file with a FileFetcher. loadData opens the file and reports
 * the data or the open failure to the callback. cleanup later closes whatever was opened.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader2<Data> implements DataLoader<File, Data>
{
    public final StreamFetcher<Data> opener;
    public ImageLoader2(final StreamFetcher<Data> opener) {
        super();
        this.opener = opener;
    }
    @Override
    public LoadData<Data> buildLoadData(@NonNull final File file, final int width, final int height, @NonNull final Options options) {
        return new LoadData<Data>(new SourceKey(file), new FileFetcher<Data>(file, this.opener));
    }
    @Override
    public boolean handles(@NonNull final File file) {
        // Accepts every File; a file that cannot be opened only fails later, in loadData.
        return true;
    }
    
    public static class InputStreamFactory extends FileModelFactory<InputStream>
    {
        public InputStreamFactory() {
            super(new StreamOpener());
        }
    }
    
    public static class FileDescriptorFactory extends FileModelFactory<ParcelFileDescriptor>
    {
        public FileDescriptorFactory() {
            super(new FileDescriptorOpener());
        }
    }
    
    public static class FileModelFactory<Data> implements LoaderFactory<File, Data>
    {
        public final StreamFetcher<Data> opener;
        public FileModelFactory(final StreamFetcher<Data> opener) {
            super();
            this.opener = opener;
        }
        @NonNull
        @Override
        public final DataLoader<File, Data> build(@NonNull final LoaderRegistry registry) {
            return new ImageLoader2<Data>(this.opener);
        }
    }
    
    /**
     * Keeps the opened data between loadData and cleanup. data stays null when opening fails, so
     * cleanup then has nothing to close.
     */
    private static final class FileFetcher<Data> implements DataFetcher<Data>
    {
        public Data data;
        public final File file;
        public final StreamFetcher<Data> opener;
        public FileFetcher(final File file, final StreamFetcher<Data> opener) {
            super();
            this.file = file;
            this.opener = opener;
        }
        @Override
        public void loadData(@NonNull final Priority priority, @NonNull final DataCallback<? super Data> callback) {
            try {
                this.data = this.opener.open(this.file);
            }
            catch (FileNotFoundException cause) {
                // Level 3 is Log.DEBUG, so the stack trace is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", (Throwable)cause);
                }
                callback.onLoadFailed(cause);
                return;
            }
            callback.onDataReady(this.data);
        }
        @Override
        public void cleanup() {
            final Data data = this.data;
            if (data != null) {
                // Any IOException from close is swallowed, so cleanup never throws.
                try {
                    this.opener.close(data);
                }
                catch (IOException ex) {}
            }
        }
        /**
         * Empty body: opening is one blocking call, and this fetcher keeps no in-progress work to
         * stop.
         */
        @Override
        public void cancel() {
        }
        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }
    }
    
    /**
     * Per-type strategy. open may throw FileNotFoundException, which loadData reports as a load
     * failure. close is called from cleanup, and getDataClass supplies the fetcher's data class.
     */
    public interface StreamFetcher<Data>
    {
        Data open(final File p0) throws FileNotFoundException;
        
        void close(final Data p0) throws IOException;
        
        Class<Data> getDataClass();
    }
}
