/*
 * Turns the server's payment-order reply into a WeChat PayReq and sends it through the activity's
 * wx api. A 200 code copies appid, partnerid, prepayid, noncestr, timestamp and sign from datas
 * into the request, along with a fixed package value. Any other code shows the server's msg as a
 * toast. Unparsable JSON only prints the stack trace and a transport failure does nothing, so in
 * neither case does the user see a message.
 */
package unnamed;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dorvotro.boshengstore.base.PayActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class WxPayCallback implements ResponseCallback {
   public final PayActivity activity;

   public WxPayCallback(PayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Response call, String responseStr) {
      Logger4.log("qowue28312489237rt", responseStr);

      try {
         JSONObject responseObj = new JSONObject(responseStr);
         if (responseObj.optInt("code") == 200) {
            JSONObject datasObj = responseObj.optJSONObject("datas");
            String appId = datasObj.optString("appid");
            String partnerId = datasObj.optString("partnerid");
            String prepayId = datasObj.optString("prepayid");
            String nonceStr = datasObj.optString("noncestr");
            String timestamp = datasObj.optString("timestamp");
            String sign = datasObj.optString("sign");
            PayReq payReq = new PayReq();
            payReq.appId = appId;
            payReq.nonceStr = nonceStr;
            // The package value is the constant string the WeChat app-payment request uses, not a
            // field from the server.
            payReq.packageValue = "Sign=WXPay";
            payReq.partnerId = partnerId;
            payReq.prepayId = prepayId;
            payReq.timeStamp = timestamp;
            payReq.sign = sign;
            PayActivity.getWxApi(activity).sendReq(payReq);
         } else {
            PayActivity.getToaster(activity).showToast(PayActivity.getContext(activity), "" + responseObj.optString("msg"));
         }

      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onFailure(IOException e) {
   }
}
