/*
 * Handles the server reply to a cart delete request. On code 200 it posts DeleteSuccessRunnable to
 * the UI thread and, in mode 0 or 2, shows the delete-success toast. A reply that is not valid
 * JSON dismisses the dialog and prints the stack trace; a failed request reaches onFailure, which
 * does nothing.
 */
package unnamed;

import android.app.Dialog;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class DeleteCallback implements ResponseCallback {
    public final ShopCarFragmentByPage fragment;
    public final ArrayList list;
    public final Dialog dialog;

    public DeleteCallback(ShopCarFragmentByPage fragment, ArrayList list, Dialog dialog) {
        this.fragment = fragment;
        this.list = list;
        this.dialog = dialog;

    }

    @Override
    public void onFailure(IOException e) {

    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            LogUtil.log("删除", response);
            // optInt yields 0 when "code" is missing, so such a reply is handled like any other
            // non-200 reply and changes nothing here.
            if (200 == new JSONObject(response).optInt("code")) {
                // View changes go through runOnUiThread so they run on the main thread whichever
                // thread calls this method; the runnable gets this callback to reach its fields.
                fragment.getHostActivity().runOnUiThread(new DeleteSuccessRunnable(this));
                //判断是删除按钮还是编辑按钮
                if (0 == (ShopCarFragmentByPage.getMode(fragment)) || 2 == (ShopCarFragmentByPage.getMode(fragment))) {
                    ShopCarFragmentByPage.getToaster(fragment).show(fragment.getHostActivity(), fragment.getString(R.string.shan_chu_cheng_gong));
                }
            }
        } catch (JSONException e) {
            DialogUtil.dismiss(dialog);
            e.printStackTrace();
        }
    }
}
