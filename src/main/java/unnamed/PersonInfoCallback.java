package unnamed;

import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.bean.PersonInfoBean;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The settings screen's first load: on code 200 the answer becomes personInfo and the title bar
 * and rows are set up; otherwise its message is shown.
 */
public class PersonInfoCallback implements ResponseCallback {
    public final SettingActivity activity;

    public PersonInfoCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger4.log("个人信息", response);
        try {
            JSONObject json = new JSONObject(response);
            if (!"200".equals(json.optString("code"))) {
                new ToastHelper().show(activity, json.optString("msg"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        activity.personInfo = new Gson().fromJson(response, PersonInfoBean.class);
        activity.initTitleBar();
        activity.initSettingList();
    }

    @Override
    public void onFailure(IOException e) {
        e.printStackTrace();
        activity.initTitleBar();
    }
}
