/*
 * Handles the personal-info reply for the mine tab. The pull-to-refresh indicator is stopped
 * first, on failure as well as on a reply, so it never spins on. A body whose code is not 200, or
 * that is not JSON, ends the call with nothing changed. For code 200 the body is parsed with Gson
 * and stored in the fragment through setPersonInfo, and the data read from what that call returns
 * feeds three saved preferences and four header texts before updateUserInfo runs.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.MineFragment;
import com.dorvotro.boshengstore.bean.PersonInfoBean;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * Personal info for the mine tab: on code 200 the answer becomes the fragment's PersonInfoBean,
 * the user's id, nickname and phone are saved, the header texts are filled and the counters
 * refreshed.
 */
public class PersonalInfoCallback implements ResponseCallback {
    public final MineFragment fragment;

    public PersonalInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger4.log("个人信息", response);
        MineFragment.getRefreshLayout(fragment).finishRefresh();
        try {
            if (!"200".equals(new JSONObject(response).optString("code"))) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        PersonInfoBean.DataBean data = MineFragment.setPersonInfo(fragment, new Gson().fromJson(response, PersonInfoBean.class)).getData();
        // The numeric id is turned into text by string concatenation, since the value is saved as
        // a string.
        PreferenceUtils.saveValue(fragment.getAttachedActivity(), "userid", "" + data.getId());
        PreferenceUtils.saveValue(fragment.getAttachedActivity(), "nickName", data.getNickName());
        PreferenceUtils.saveValue(fragment.getAttachedActivity(), "phoneNum", data.getPhoneNumber());
        MineFragment.getNickName(fragment).setText(data.getNickName());
        MineFragment.getPhoneNum(fragment).setText(data.getPhoneNumber());
        // The count is made into text first: setText given an int would read it as a string
        // resource id.
        MineFragment.getFriendNum(fragment).setText("" + data.getFriendCount());
        MineFragment.getEarningsNum(fragment).setText(data.getTotalEarnings());
        MineFragment.updateUserInfo(fragment);
    }

    @Override
    public void onFailure(IOException e) {
        MineFragment.getRefreshLayout(fragment).finishRefresh();
    }
}
