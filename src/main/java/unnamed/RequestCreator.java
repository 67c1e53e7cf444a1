/*
 * Interface extending gd over re<T> that adds one method building an fd from an nd.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface RequestCreator<T> extends gd<re<T>> {
    @NonNull fd createRequest(@NonNull nd item);
}
