package unnamed;

import java.util.ArrayList;

/**
 * Interface with a completion callback and a nested result callback reporting image items on
 * success or on failure.
 */
public interface SyncCallback {

    interface ResultCallback {
        void onSuccess(ArrayList<ImageItem> selectedFiles);

        void onFailure(ArrayList<ImageItem> selectedFiles, String errorMsg);
    }

    void onFinished();
}
