package unnamed;

import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The page's "saveImg": the image at the address it sends is downloaded and put into the
 * gallery; the page is answered with the gallery's address for it (empty when saving failed).
 */
public class SaveImageHandler implements BridgeHandler {
    public final PopularizeAndRebateActivity activity;

    public SaveImageHandler(PopularizeAndRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, final CallBackFunction function) {
        Glide.with(activity.getApplicationContext()).load(data).downloadOnly(new SizedTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                String uri = "";
                try {
                    uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource.getAbsolutePath(), resource.getName(), "");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                function.handleMessage(uri == null ? "" : uri);
            }
        });
    }
}
