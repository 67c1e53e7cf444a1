/*
 * Handles the server reply for TotalEvalutionActivity's evaluation list, with pageType choosing
 * how the reply is applied. The first-load and refresh modes replace the activity's evalution bean
 * and adapter with freshly parsed data and expand every group. Load-more appends the new datas to
 * the current bean and notifies the adapter. A non-200 code, unparsable JSON or a transport
 * failure each call invokeShowNetError.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import com.google.gson.Gson;

public class EvaluationListCallback implements ResponseCallback {
   public final TotalEvalutionActivity activity;
   /**
    * 0 is the first load, 1 a refresh and 2 load-more; any other value skips both setup branches
    * but still rebuilds the list.
    */
   public final int pageType;

   public EvaluationListCallback(TotalEvalutionActivity activity, int pageType) {
      this.activity = activity;
      this.pageType = pageType;
   }

   @Override
   public void onResponse(Response call, String responseStr) {
      Logger4.log("qjhwodqwdqwd", responseStr);

      try {
         JSONObject object = new JSONObject(responseStr);
         if (200 == object.optInt("code")) {
            // Load-more path: an empty datas array only calls finishLoadMore and
            // finishLoadMoreWithNoMoreData on the refresh layout and keeps the items already shown.
            if (2 == this.pageType) {
               if (object.optJSONArray("datas").length() == 0) {
                  TotalEvalutionActivity.getRefreshLayout(this.activity).finishLoadMore();
                  TotalEvalutionActivity.getRefreshLayout(this.activity).finishLoadMoreWithNoMoreData();
                  return;
               }

               // The reply is parsed again with Gson into CommunityEvalutionBean to get typed
               // entries, which are added one by one to the bean's current datas list; that list
               // is then set back on the bean.
               ArrayList requestList = (ArrayList)(new Gson()).fromJson(responseStr, CommunityEvalutionBean.class).getDatas();
               ArrayList currentList = (ArrayList)TotalEvalutionActivity.getEvalutionBean(this.activity).getDatas();

               for(int i = 0; i < requestList.size(); ++i) {
                  currentList.add(requestList.get(i));
               }

               TotalEvalutionActivity.getEvalutionBean(this.activity).setDatas(currentList);
               // Only the adapter is notified here, so groups appended by load-more are not
               // expanded the way the full rebuild below expands them.
               TotalEvalutionActivity.getEvalutionAdapter(this.activity).notifyDataSetChanged();
               TotalEvalutionActivity.getRefreshLayout(this.activity).finishLoadMore();
            } else {
               if (this.pageType == 0) {
                  // The content view is set only once data arrives, so every view lookup and
                  // listener hookup happens here, before the list is filled below; the activity
                  // itself serves as the refresh, load-more and send-button listener.
                  this.activity.setContentView(R.layout.activity_total_evalution);
                  TotalEvalutionActivity.invokeInitTitleBar(this.activity);
                  TotalEvalutionActivity.setRefreshLayout(this.activity, (SmartRefreshLayout) this.activity.findViewById(R.id.refreshLayout));
                  TotalEvalutionActivity.getRefreshLayout(this.activity).setOnRefreshListener(activity);
                  TotalEvalutionActivity.getRefreshLayout(this.activity).setOnLoadMoreListener(activity);
                  TotalEvalutionActivity.setExpandableList(this.activity, (ExpandableListView) this.activity.findViewById(R.id.expandableListView));
                  TotalEvalutionActivity.setSendButton(this.activity, (Button) this.activity.findViewById(R.id.send));
                  TotalEvalutionActivity.getSendButton(this.activity).setOnClickListener(activity);
                  TotalEvalutionActivity.setCommentInput(this.activity, (EditText) this.activity.findViewById(R.id.editText));
                  TotalEvalutionActivity.setToaster(this.activity, new ToastHelper());
                  TotalEvalutionActivity.invokeCheckLogin(this.activity);
               } else if (1 == this.pageType) {
                  // On refresh the views wired at first load are reused; a toast and finishRefresh
                  // end the pull.
                  TotalEvalutionActivity.getToaster(this.activity).showToast(TotalEvalutionActivity.getActivityContext(this.activity), this.activity.getString(R.string.shua_xin_wan_cheng));
                  TotalEvalutionActivity.getRefreshLayout(this.activity).finishRefresh();
               }

               // An empty list shows no_data and hides the list, and setEnableLoadMore gets false;
               // otherwise setEnableLoadMore gets true.
               if (object.optJSONArray("datas").length() == 0) {
                  this.activity.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
                  TotalEvalutionActivity.getExpandableList(this.activity).setVisibility(View.GONE);
                  TotalEvalutionActivity.getRefreshLayout(this.activity).setEnableLoadMore(false);
               } else {
                  this.activity.findViewById(R.id.no_data).setVisibility(View.GONE);
                  TotalEvalutionActivity.getExpandableList(this.activity).setVisibility(View.VISIBLE);
                  TotalEvalutionActivity.getRefreshLayout(this.activity).setEnableLoadMore(true);
               }

               Gson jsonParser = new Gson();
               // The parsed bean becomes the activity's evalution bean and a new
               // CommunityEvaluationAdapter wraps it, so the list shows only this reply's entries.
               TotalEvalutionActivity.setEvalutionBean(this.activity, jsonParser.fromJson(responseStr, CommunityEvalutionBean.class));
               TotalEvalutionActivity.setEvalutionAdapter(this.activity, new CommunityEvaluationAdapter(TotalEvalutionActivity.getActivityContext(this.activity), TotalEvalutionActivity.getEvalutionBean(this.activity)));
               TotalEvalutionActivity.getExpandableList(this.activity).setAdapter(TotalEvalutionActivity.getEvalutionAdapter(this.activity));

               int group;
               // Every group is expanded so replies show without a tap; setGroupIndicator(null)
               // removes the expand arrow, and repeating it for each group has the same effect as
               // calling it once.
               for(group = 0; group < TotalEvalutionActivity.getEvalutionBean(this.activity).getDatas().size(); ++group) {
                  TotalEvalutionActivity.getExpandableList(this.activity).expandGroup(group);
                  TotalEvalutionActivity.getExpandableList(this.activity).setGroupIndicator(null);
               }

               // New reply and like listeners are attached on each rebuild;
               // DeleteEvaluationCallback keeps this callback and the parsed reply object.
               TotalEvalutionActivity.getEvalutionAdapter(this.activity).setReplyListener(new EvaluationExpandListener(this));
               TotalEvalutionActivity.getEvalutionAdapter(this.activity).setLikeListener(new DeleteEvaluationCallback(this, object));
            }
         } else {
            TotalEvalutionActivity.invokeShowNetError(this.activity);
         }

      } catch (JSONException e) {
         e.printStackTrace();
         TotalEvalutionActivity.invokeShowNetError(this.activity);
      }
   }

   @Override
   public void onFailure(IOException e) {
      TotalEvalutionActivity.invokeShowNetError(this.activity);
   }
}
