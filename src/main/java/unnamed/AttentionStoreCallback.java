/*
 * Fills the store details screen from a store-info reply. On code 200 the body is parsed into
 * BaseStoreInfoByStoreIdBean, and the follow button is styled by whether the user follows the
 * store. That state is then recorded on the activity, the name, rating and evaluation text are
 * filled in, and the page is refreshed. A non-200 code or malformed JSON replaces the whole
 * content view with the network-error layout and attaches a click listener built from this
 * callback. Transport failures post a StoreHolder to the UI thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.BaseStoreInfoByStoreIdBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;

public class AttentionStoreCallback implements ResponseCallback {
   public final AttentionStoreDetailsActivity activity;
   public AttentionStoreCallback(AttentionStoreDetailsActivity activity){
      this.activity=activity;
   }
   @Override
   @SuppressLint("ResourceAsColor")
   public void onResponse(Response call , String response){
      DebugLog.log("hkhasdkhasdhuiqwh",response);
      try {
         JSONObject obj=new JSONObject(response);
         int code=obj.optInt("code");
         if (200==code){
            // The body is parsed twice: once as a JSONObject for the code check, then by Gson for
            // the typed fields.
            BaseStoreInfoByStoreIdBean baseStoreInfoByStoreIdBean=new Gson().fromJson(response,BaseStoreInfoByStoreIdBean.class);
            boolean isAttention = baseStoreInfoByStoreIdBean.getDataByID().getIsUserAttention();
            // Followed stores get the gray shape with yi_guan_zhu text, and others the yellow
            // shape with jia_guan_zhu; both branches use the same text color.
            if (isAttention) {
               AttentionStoreDetailsActivity.getFollowButton(activity).setBackgroundResource(R.drawable.shape_gray_50_bg);
               AttentionStoreDetailsActivity.getFollowButton(activity).setTextColor( ContextCompat.getColor(AttentionStoreDetailsActivity.getContext(activity), R.color.whiteTextColorTheme));
               AttentionStoreDetailsActivity.getFollowButton(activity).setText(activity.getString(R.string.yi_guan_zhu));
            } else {
               AttentionStoreDetailsActivity.getFollowButton(activity).setBackgroundResource(R.drawable.shape_yellow_50_bg);
               AttentionStoreDetailsActivity.getFollowButton(activity).setTextColor( ContextCompat.getColor(AttentionStoreDetailsActivity.getColorContext(activity), R.color.whiteTextColorTheme));
               AttentionStoreDetailsActivity.getFollowButton(activity).setText(activity.getString(R.string.jia_guan_zhu));
            }
            AttentionStoreDetailsActivity.setAttentionState(activity,isAttention);
            // Concatenating "" makes a null store name display as the text "null" instead of
            // passing null to setText.
            AttentionStoreDetailsActivity.getStoreNameView(activity).setText(baseStoreInfoByStoreIdBean.getDataByID().getStoreName()+"");
            // Multiplying by 1.0 keeps the value a double before the narrowing cast to float, so a
            // rate of 4.5 becomes 4.5f.
            AttentionStoreDetailsActivity.getRatingBar(activity).setRating((float) (1.0 * Double.valueOf(baseStoreInfoByStoreIdBean.getDataByID().getRate())));
            // The text is built as count, tiao_ping_jia, a space, applause rate, then hao_ping;
            // for example 12 and 98 give 12, tiao_ping_jia, " ", 98, hao_ping.
            AttentionStoreDetailsActivity.getEvaluationView(activity).setText(baseStoreInfoByStoreIdBean.getDataByID().getEvaluationNum() + activity.getString(R.string.tiao_ping_jia) +  " " + baseStoreInfoByStoreIdBean.getDataByID().getApplauseRate()+ activity.getString(R.string.hao_ping));
            AttentionStoreDetailsActivity.refreshPage(activity);
         }else {
            // Replacing the content view drops the store layout, so the views filled on the
            // success path are no longer on screen.
            activity.setContentView(R.layout.blank_net_error);
            activity.findViewById(R.id.blank_net_error).setOnClickListener(new AttentionStoreClickListener(this));
         }
      } catch (JSONException e) {
         e.printStackTrace();
         activity.setContentView(R.layout.blank_net_error);
         // The JSON-error path attaches AttentionStoreClickListener2, while the non-200 path uses
         // AttentionStoreClickListener.
         activity.findViewById(R.id.blank_net_error).setOnClickListener(new AttentionStoreClickListener2(this));
      }
   }
   @Override
   public void onFailure(IOException e){
      // Posted with runOnUiThread so StoreHolder's work runs on the main thread, whatever thread
      // reports the failure.
      activity.runOnUiThread(new StoreHolder(this));
   }
}
