/*
 * Handles the server's answer to an address edit. A 200 code finishes the screen with RESULT_OK
 * for its caller. Any other code toasts the server's "msg" through the activity's toaster. A
 * network failure toasts a fixed failure string instead.
 */
package unnamed;

import android.app.Activity;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Response;

/**
 * The answer to editing an address: on code 200 the screen closes with RESULT_OK; otherwise the
 * server's message.
 */
public class UpdateAddressCallback implements ResponseCallback {
    public final EditAddressAvtivity activity;

    public UpdateAddressCallback(EditAddressAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when "code" is missing, so such an answer goes to the message
            // branch.
            if (200 == json.optInt("code")) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                EditAddressAvtivity.getToaster(activity).showToast(EditAddressAvtivity.getContext(activity), json.optString("msg"));
            }
        } catch (JSONException e) {
            // A body that is not JSON is only logged; nothing is shown and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        EditAddressAvtivity.getToaster(activity).showToast(EditAddressAvtivity.getContext(activity), activity.getString(R.string.xiu_gai_shi_bai));
    }
}
