/*
 * Stores a token from a server response. onResponse reads accessToken from the JSON,
 * Base64-decodes it, RSA-decrypts it with a private key built from holder.text, and saves the
 * result under the preference key jingdongToken.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.io.IOException;
import java.security.PrivateKey;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class JdTokenCallback implements ResponseCallback {
    public final CommunityClickListener holder;

    public JdTokenCallback(CommunityClickListener holder) {
        this.holder = holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onResponse(Response call, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String s2 = jsonObject.optString("accessToken");

            //用私钥解密返回的token
            PrivateKey privateKey = RsaUtil.getPrivateKey(holder.text);
            byte[] decrypt = RsaUtil.decrypt(Base64Util.decode(s2), privateKey);
            // The bytes become text in the platform default charset.
            String s3 = new String(decrypt);
            PreferenceUtils.saveValue(holder.activity, "jingdongToken", s3);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Any parse, key or decrypt failure is printed and nothing is saved, so an earlier
            // stored token stays.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {

    }
}
