/*
 * Tries an ordered list of load steps on the same data until one yields a resource, and collects
 * the LoadException of each step that fails. load borrows a Throwable list from the pool, runs
 * loadWithErrors with it, and returns the list to the pool even when an exception escapes. If no
 * step yields a result, a single LoadException is thrown with a prebuilt message naming the data,
 * resource and transcode classes, plus a copy of the collected errors.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecodePath<Data, ResourceType, Transcode> {

    public final Class<Data> dataClass;

    public final List<? extends LoadStep<Data, ResourceType, Transcode>> decodePaths;

    public final Pools.Pool<List<Throwable>> listPool;

    public final String failureMessage;

    public DecodePath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                      List<LoadStep<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        // The message is built once here. For example, InputStream, Bitmap and Drawable give
        // "Failed LoadPath{InputStream->Bitmap->Drawable}".
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataFetcher<Data> dataFetcher,
                                    @NonNull Params options,
                                    int width,
                                    int height,
                                    LoadStep.DecodeCallback<ResourceType> decodeCallback) throws LoadException {
        List<Throwable> throwables = Preconditions.checkNotNull(listPool.acquire());
        try {
            return loadWithErrors(dataFetcher, options, width, height, decodeCallback, throwables);
        } finally {
            // Because of the finally block, the pooled list is released after both success and
            // failure.
            listPool.release(throwables);
        }
    }

    @Override
    public String toString() {
        return "LoadPath{" +
                "decodePaths=" + Arrays.toString(decodePaths.toArray()) +
                '}';
    }

    public final Resource<Transcode> loadWithErrors(DataFetcher<Data> dataFetcher,
                                                    @NonNull Params options,
                                                    int width, int height,
                                                    LoadStep.DecodeCallback<ResourceType> decodeCallback,
                                                    List<Throwable> throwables) throws LoadException {
        Resource<Transcode> result = null;
        // Steps run in list order and the first non-null result wins. A step that returns null
        // without throwing adds no error, and the next step still runs.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            LoadStep<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(dataFetcher, width, height, options, decodeCallback);
            } catch (LoadException e) {
                throwables.add(e);
            }
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // A new ArrayList copy goes into the exception because the pooled list is released,
            // and may be reused, as soon as load returns.
            throw new LoadException(failureMessage, new ArrayList<>(throwables));
        }

        return result;
    }
}
