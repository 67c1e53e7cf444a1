/*
 * Handles the password-change reply for Mine_AlterPassWordActivity. On code 200 it tells the user,
 * empties the stored "Authorization" value and restarts at the login screen. Otherwise it shows
 * the server's "msg", or a generic failure text when the body is not JSON or the request fails.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.Mine_AlterPassWordActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class PasswordChangeCallback implements ResponseCallback {

    public final Mine_AlterPassWordActivity activity;

    public PasswordChangeCallback ( Mine_AlterPassWordActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onResponse ( Response call, String str ) {
        Logger4.logText("iqwuidgygqwdasd",str);
        try {
            JSONObject object = new JSONObject(str);
            // optInt gives 0 when "code" is missing, so such a reply takes the else branch.
            if (200== object.optInt("code")){
                Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity),activity.getString(R.string.nin_de_mi_ma_yi_geng_geng_gai_qing_chong_xin_deng_lu));
                // Saving an empty string, rather than removing the key, leaves "Authorization"
                // present but blank.
                PreferenceUtils.saveValue(Mine_AlterPassWordActivity.getContext(activity),"Authorization","");
                Intent intent = new Intent();
                intent.setClass(Mine_AlterPassWordActivity.getContext(activity), NewYearVersion_LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity already in the task, so back
                // navigation cannot return to the screens open before logout.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Mine_AlterPassWordActivity.getContext(activity).startActivity(intent);
            }else{
                // The "" prefix only forces a String; optString already returns "" for a missing
                // msg.
                Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity),""+ object.optString("msg"));
            }
        } catch (JSONException e ) {
            e.printStackTrace();
            Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity),activity.getString(R.string.xiu_gai_shi_bai));
        }

    }

    @Override
    public void onFailure ( IOException e ) {
        Mine_AlterPassWordActivity.getToast(activity).show(Mine_AlterPassWordActivity.getContext(activity),activity.getString(R.string.xiu_gai_shi_bai)+ "," + activity.getString(R.string.qing_jian_cha_wang_luo));
    }
}
