/*
 * Parses the profile answer twice: a JSONObject checks code, then Gson maps the same body onto
 * PersonInfoBean for the activity.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.PersonInfoBean;
import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The gender-and-age screen's first load: on code 200 the answer becomes personInfo (its id goes
 * with the save); otherwise its message is shown.
 */
public class FetchPersonInfoCallback implements ResponseCallback {
    public final GenderAndAgeActivity activity;

    public FetchPersonInfoCallback(GenderAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing code reads as 0 and counts as a failure.
            if (200 != json.optInt("code")) {
                GenderAndAgeActivity.toastUtilOf(activity).show(GenderAndAgeActivity.contextOf(activity), json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and personInfo is not changed.
            e.printStackTrace();
            return;
        }
        GenderAndAgeActivity.setPersonInfo(activity, new Gson().fromJson(response, PersonInfoBean.class));
    }

    @Override
    public void onFailure(IOException e) {
    }
}
