package unnamed;

import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.dorvotro.boshengstore.bean.AddressBean;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The address list for the manage screen: on code 200 the list (or the empty view) is shown,
 * otherwise and on a network failure the error view; the refresh ends either way.
 */
public class AddressesCallback implements ResponseCallback {
    public final ManageAddressActivity activity;

    public AddressesCallback(ManageAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        ManageAddressActivity.getRefreshLayout(activity).finishRefresh();
        try {
            if ("200".equals(new JSONObject(response).optString("code"))) {
                ManageAddressActivity.showAddressList(activity, new Gson().fromJson(response, AddressBean.class));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ManageAddressActivity.showNetworkError(activity);
    }

    @Override
    public void onFailure(IOException e) {
        ManageAddressActivity.getRefreshLayout(activity).finishRefresh();
        ManageAddressActivity.showNetworkError(activity);
    }
}
