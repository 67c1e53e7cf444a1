/*
 * Handles the community-detail response for Community_detail_Activity. When the body's "code"
 * field is 200, Gson parses the whole body into a CommunityDetailsBean, which is stored in the
 * activity before the activity binds its content. Any other code, an unparsable body or a network
 * failure shows the same failure tip through the activity's loader.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityDetailsBean;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;

/*** 接口请求回调*/

public class CommunityDetailCallback2 implements ResponseCallback {
    public final Community_detail_Activity activity;

    public CommunityDetailCallback2(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResponse(Response response1, String response) {
        Logger4.log("jsonsosososos",response);
        try {
            JSONObject json = new JSONObject(response);
            // optInt gives 0 when "code" is missing or not numeric, so such bodies take the
            // failure branch.
            int code = json.optInt("code");
            if (200 == code) {
                Gson parser = new Gson();

                // Gson maps the full top-level JSON, not a nested field, so the bean's fields must
                // match the top-level keys.
                CommunityDetailsBean bean = parser.fromJson(response, CommunityDetailsBean.class);
                Community_detail_Activity.setDetailsBean(activity, bean);
                Community_detail_Activity.callBindContent(activity);
            } else {
                Community_detail_Activity.getLoader(activity).showTips(Community_detail_Activity.getContext(activity) , activity.getString(R.string.shau_xin_shi_bai_qing_shou_dong_shua_xin));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Community_detail_Activity.getLoader(activity).showTips(Community_detail_Activity.getContext(activity) , activity.getString(R.string.shau_xin_shi_bai_qing_shou_dong_shua_xin));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Community_detail_Activity.getLoader(activity).showTips(Community_detail_Activity.getContext(activity), activity.getString(R.string.shau_xin_shi_bai_qing_shou_dong_shua_xin));
    }
}
