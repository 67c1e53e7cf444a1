/*
 * Shows a short toast from the save helper's shared context, then sets that context to null, so it
 * must run after the context has been set.
 */
package unnamed;

import android.widget.Toast;

public class SaveToAlbumTask implements Runnable {

    public final ImagePopup target;
    public SaveToAlbumTask(ImagePopup target) {
        this.target = target;
    }

    @Override
    public void run() {
        Toast.makeText(ImageSaveHelper.getContext(), "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c\uff01", 0).show();
        ImageSaveHelper.setContext(null);
    }
}
