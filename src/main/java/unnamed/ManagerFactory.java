package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Every build creates a new LifecycleRequestManager bound to the given lifecycle.
 */
public final class ManagerFactory implements RequestManagerBuilder.Factory {

    @Override
    @NonNull
    public RequestManager build(
            @NonNull ImageLoader glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        return new LifecycleRequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }
}
