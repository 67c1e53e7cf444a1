/*
 * Receives the outcome of an image compression step and passes it back to a PresenterModule. For
 * either outcome, the returned list replaces the module's images unless the module's config keeps
 * the source images. Results are then delivered, and the progress dialog is dismissed. On success
 * the original resultData is delivered with no messages; on failure the returned list is delivered
 * with one formatted error message.
 */
package unnamed;

import java.util.ArrayList;

public class CompressCallback implements SyncCallback.ResultCallback {
    public final PresenterModule owner;
    public final EntryList resultData;
    public final String[] filePaths;

    public CompressCallback(PresenterModule presenterModule, EntryList resultData, String[] filePaths) {
        this.owner = presenterModule;
        this.resultData = resultData;
        this.filePaths = filePaths;
    }

    @Override
    public void onSuccess(ArrayList<ImageItem> list) {
        if (!PresenterModule.getConfig(this.owner).isKeepSource()) {
            PresenterModule.setImages(this.owner, list);
        }
        PresenterModule.deliverResult(this.owner, this.resultData, new String[0]);
        // Dismiss is skipped when no dialog exists or the host activity is already finishing.
        if (PresenterModule.getProgressDialog(this.owner) != null && !PresenterModule.getHost(this.owner).getActivity().isFinishing()) {
            PresenterModule.getProgressDialog(this.owner).dismiss();
        }
    }

    @Override
    public void onFailure(ArrayList<ImageItem> arrayList, String str) {
        if (!PresenterModule.getConfig(this.owner).isKeepSource()) {
            PresenterModule.setImages(this.owner, arrayList);
        }
        PresenterModule presenterModule = this.owner;
        EntryList fromList = EntryList.fromList(arrayList);
        String[] strArr = new String[1];
        String string = PresenterModule.getHost(this.owner).getActivity().getResources().getString(ImageStrings.tip_compress_failed);
        Object[] objArr = new Object[3];
        // Falls back to an empty string when no file paths were given, so the first format
        // argument is always present.
        objArr[0] = this.filePaths.length > 0 ? this.filePaths[0] : "";
        objArr[1] = str;
        // resultData must hold at least one entry, because its first path fills the third format
        // slot.
        objArr[2] = this.resultData.getFirst().getPath();
        strArr[0] = String.format(string, objArr);
        PresenterModule.deliverResult(presenterModule, fromList, strArr);
        if (PresenterModule.getProgressDialog(this.owner) != null && !PresenterModule.getHost(this.owner).getActivity().isFinishing()) {
            PresenterModule.getProgressDialog(this.owner).dismiss();
        }
    }
}
