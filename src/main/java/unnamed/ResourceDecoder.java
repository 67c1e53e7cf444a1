package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean canDecode(@NonNull T source, @NonNull Params options) throws IOException;

    /**
     * Both methods may throw IOException, and decode may return null.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Params options) throws IOException;

}
