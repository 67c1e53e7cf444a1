/*
 * Receives a picked address from a web page through a JS bridge handler, stores the province,
 * city, county and town names and codes on the edit activity, then writes the joined address into
 * the mainland address field and closes the dialog. Parsing and storing run on whatever thread the
 * bridge calls handle on, and only the view update and the dismiss are posted to the UI thread. If
 * the body is not valid JSON, the stack trace is printed, nothing is stored and the dialog stays
 * open.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import android.app.Dialog;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDataCallback implements BridgeHandler {

    public final AddressEditActivity activity;
    public final Dialog dialog;

    public AddressDataCallback(AddressEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void handle(String body, CallBackFunction data) {
        Logger4.logValue("918237981273", body);

        try {
            final JSONObject jsonObject = new JSONObject(body);
            // The picked flag is set before any field is read, so it is already true while the
            // names and codes below are being copied.
            AddressEditActivity.setAddressPicked(activity, true);
            AddressEditActivity.setProvinceName(activity, jsonObject.optJSONObject("province").optString("name"));
            AddressEditActivity.setProvinceCode(activity, jsonObject.optJSONObject("province").optString("value"));
            AddressEditActivity.setCityName(activity, jsonObject.optJSONObject("city").optString("name"));
            AddressEditActivity.setCityCode(activity, jsonObject.optJSONObject("city").optString("value"));
            // The county name and code are read from the "coutry" key of the body.
            AddressEditActivity.setCountyName(activity, jsonObject.optJSONObject("coutry").optString("name"));
            AddressEditActivity.setCountyCode(activity, jsonObject.optJSONObject("coutry").optString("value"));
            AddressEditActivity.setTownName(activity, jsonObject.optJSONObject("town").optString("name"));
            AddressEditActivity.setTownCode(activity, jsonObject.optJSONObject("town").optString("value"));

            activity.runOnUiThread(() -> {
                String adress = "";
                // The town is appended only when the activity's town text has no '0' character.
                // For example, town text "0" gives "Province City County", and any other town text
                // gives four parts joined by single spaces.
                if (!AddressEditActivity.getTownText(activity).contains("0"))
                    adress = AddressEditActivity.getProvinceText(activity)+" "+AddressEditActivity.getCityText(activity)+" "+AddressEditActivity.getCountyText(activity)+" "+AddressEditActivity.getTownText(activity);
                else
                    adress = AddressEditActivity.getProvinceText(activity)+" "+AddressEditActivity.getCityText(activity)+" "+AddressEditActivity.getCountyText(activity);
                activity.activityAddressEditMainlandAddress.setText(adress);
                // The dialog is dismissed only after the field text is set, and this happens only
                // on the successful parse path.
                dialog.dismiss();
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
