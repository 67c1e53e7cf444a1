/*
 * Declares two operations taking a non-null url of any Object type: one given a width and an
 * ImageView, and one given a Context that returns a File.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface ImageCache2 {

    public void displayImage(int width, @NonNull Object url, @NonNull ImageView imageView);

    public File getCacheFile(@NonNull Context context, @NonNull Object url);
}
