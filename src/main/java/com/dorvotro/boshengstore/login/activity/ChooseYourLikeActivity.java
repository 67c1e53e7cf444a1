/*
 * Lets the user pick interest labels from a four-column grid and send the choices back. onCreate
 * reads the "from" extra and starts a label request whose ChooseLikeCallback gets this activity;
 * the public static accessors let that callback and the listener classes read fields and call the
 * init and fill steps. initViews has to run before fillLabels, because it allocates beans and
 * finds the recycler view that fillLabels fills. The done button then sends the whole beans list,
 * chosen flags included, through updateUserLabels.
 */
package com.dorvotro.boshengstore.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.ChooseYourLikeBean;
import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.PullRefreshLoadRecyclerView;
import com.dorvotro.boshengstore.login.adapter.ChooseYourLikeAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ChooseLikeCallback;
import unnamed.ChooseReturnListener;
import unnamed.ChooseYourLikeItemClickListener;
import unnamed.DialogUtil;
import unnamed.RefreshUiRunnable;
import unnamed.ToastHelper;
import unnamed.UpdateLabelsCallback;

/**
 * 选择你喜欢的
 */

public class ChooseYourLikeActivity extends BaseActivity implements View.OnClickListener {

  public PullRefreshLoadRecyclerView recyclerView;
  public ArrayList<ChooseYourLikeBean> beans;
  public Button doneButton;
  public ToastHelper toastUtil;
  /**
   * Holds the "from" extra; only the value "MineFragment" changes behaviour, giving the done
   * button the wan_cheng string instead of xia_yi_bu.
   */
  public String tab;
  public Context context;
  /**
   * Replaced by a new dialog on each request, so the accessor returns the dialog of whichever
   * request started last.
   */
  public Dialog loadingDialog;

  // Accessors used by the listener and callback classes.
  public static Context contextOf(ChooseYourLikeActivity activity) {
    return activity.context;
  }

  public static Dialog loadingDialogOf(ChooseYourLikeActivity activity) {
    return activity.loadingDialog;
  }

  public static void GetChooseYourLikeParams(ChooseYourLikeActivity activity) {
    activity.GetChooseYourLikeParams();
  }

  public static void initTitleBar(ChooseYourLikeActivity activity) {
    activity.initTitleBar();
  }

  public static void initViews(ChooseYourLikeActivity activity) {
    activity.initViews();
  }

  public static void refreshUi(ChooseYourLikeActivity activity) {
    activity.refreshUi();
  }

  public static ArrayList beansOf(ChooseYourLikeActivity activity) {
    return activity.beans;
  }

  public static ToastHelper toastUtilOf(ChooseYourLikeActivity activity) {
    return activity.toastUtil;
  }

  public static String tabOf(ChooseYourLikeActivity activity) {
    return activity.tab;
  }

  public static void fillLabels(ChooseYourLikeActivity activity, JSONArray jsonArray, JSONArray array) {
    activity.fillLabels(jsonArray, array);
  }

  public static void openActivity(ChooseYourLikeActivity activity, Class c) {
    activity.openActivity(c);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.blank);
    context = this;
    toastUtil = new ToastHelper();
    tab = getIntent().getStringExtra("from");
    GetChooseYourLikeParams();
  }

  @Override public void onDestroy() {
    toastUtil.cancel();
    super.onDestroy();
  }

  /**
   * 获取标签数据
   */
  public final void GetChooseYourLikeParams() {
    loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
    ApiClient.getInstance().fetchAllLabels(context, loadingDialog, new ChooseLikeCallback(this));
  }

  public final void initTitleBar() {
    (findViewById(R.id.title_bar).findViewById(R.id.return_btn)).setOnClickListener(new ChooseReturnListener(this));
    TextView title = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title);
    title.setText(getString(R.string.xuan_ze_xing_qu_biao_qian));
  }

  public final void initViews() {
    beans = new ArrayList<>();
    recyclerView = (PullRefreshLoadRecyclerView) findViewById(R.id.bottomRecyclerView);
    doneButton = (Button) findViewById(R.id.done);
    // Calling equals on the constant means a missing extra (null tab) does not throw and falls to
    // the xia_yi_bu branch.
    if ("MineFragment".equals(tab)) {
      doneButton.setText(getString(R.string.wan_cheng));
    } else {
      doneButton.setText(getString(R.string.xia_yi_bu));
    }
    doneButton.setOnClickListener(this);
  }

  /**
   * 填充数据
   */
  public final void fillLabels(JSONArray jsonArray, JSONArray array) {
    // First pass builds one bean per server label, all unchosen (0), with image, title and id read
    // by optString from labelPic, labelName and id.
    for (int i = 0; i < jsonArray.length(); i++) {
      ChooseYourLikeBean beanItem = new ChooseYourLikeBean();
      try {
        beanItem.setImageUrl(((JSONObject) jsonArray.get(i)).optString("labelPic"));
        beanItem.setIsChoose(0);
        beanItem.setTitle(((JSONObject) jsonArray.get(i)).optString("labelName"));
        beanItem.setLabelId(((JSONObject) jsonArray.get(i)).optString("id"));
        beans.add(beanItem);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    // Second pass marks bean i chosen when any entry of array has the same labelPic; e.g. labels
    // with pics a, b, c and array holding one entry with pic b give isChoose 0, 1, 0. Matching is
    // by picture, not id, and every pair is compared.
    for (int i = 0; i < jsonArray.length(); i++) {
      for (int j = 0; j < array.length(); j++) {
        try {
          if (((JSONObject) array.get(j)).optString("labelPic")
              .equals(((JSONObject) jsonArray.get(i)).optString("labelPic"))) {
            beans.get(i).setIsChoose(1);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
    // Four columns per row; the adapter is given the same beans list object that updateUserLabels
    // later sends.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
    recyclerView.getRecyclerView().setLayoutManager(gridLayoutManager);
    ChooseYourLikeAdapter adapter = new ChooseYourLikeAdapter(context, beans);
    adapter.setItemClickListener(new ChooseYourLikeItemClickListener(this, adapter));
    recyclerView.setAdapter(adapter);
    // Both the refresh and load-more views are set to null; the grid is filled once from the
    // fetched labels.
    recyclerView.setRefreshView(null);
    recyclerView.setLoadMoreView(null);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Only the done button is handled, and as it is the sole case the missing break changes
      // nothing.
      case R.id.done: {
        updateUserLabels();
      }
    }
  }

  public final void updateUserLabels() {
    loadingDialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
    // Sends the current beans list with each isChoose flag, using a new loading dialog stored in
    // loadingDialog.
    ApiClient.getInstance().updateUserLabels(context, loadingDialog, beans, new UpdateLabelsCallback(this));
  }

  /**
   * 刷新页面
   */
  public final void refreshUi() {
    // Posting through runOnUiThread lets callbacks on other threads ask for a refresh while
    // RefreshUiRunnable runs on the main thread.
    ChooseYourLikeActivity.this.runOnUiThread(new RefreshUiRunnable(this));
  }
}
