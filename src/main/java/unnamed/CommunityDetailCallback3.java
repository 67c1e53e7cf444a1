/*
 * Handles the community detail request result. When the JSON "code" is 200, the whole body is
 * deserialized with Gson into a CommunityDetailsBean and stored on the activity, then the detail
 * layout is shown and its views are initialized. Any other code, a body that is not JSON, or a
 * network failure replaces the screen with the network error layout. Each of those three paths
 * attaches its own click listener to that layout and passes it this callback.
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

public class CommunityDetailCallback3 implements ResponseCallback {

    public final Community_detail_Activity activity;

    public CommunityDetailCallback3(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResponse(Response call, String response) {
        DebugLog.log("jsonsosososos", response);
        try {
            JSONObject jsonResult = new JSONObject(response);
            // optInt returns 0 when "code" is missing, so such a response takes the error branch.
            int code = jsonResult.optInt("code");
            if (200 == code) {
                Gson gson = new Gson();
                // The bean is stored before the layout is set and the views are initialized, so
                // the init step can read it.
                Community_detail_Activity.setDetailsBean(activity, gson.fromJson(response, CommunityDetailsBean.class));
                // The new layout must be in place before callInitViews, which works on the views
                // of this layout.
                activity.setContentView(R.layout.activity_detail_community);
                Community_detail_Activity.callInitViews(activity);
            } else {
                activity.setContentView(R.layout.blank_net_error);
                // findViewById only finds the error view after setContentView has inflated the
                // error layout.
                activity.findViewById(R.id.blank_net_error).setOnClickListener(new CommunityDetailClickListener1(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.setContentView(R.layout.blank_net_error);
            activity.findViewById(R.id.blank_net_error).setOnClickListener(new CommunityDetailClickListener(this));
        }
    }

    @Override
    public void onFailure(IOException e) {
        activity.setContentView(R.layout.blank_net_error);
        activity.findViewById(R.id.blank_net_error).setOnClickListener(new CommunityDetailClickListener2(this));
    }
}
