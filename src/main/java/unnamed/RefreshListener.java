package unnamed;

import android.support.annotation.NonNull;

public interface RefreshListener {
    /**
     * Gets the RefreshLayout that fired the event, annotated non-null.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
