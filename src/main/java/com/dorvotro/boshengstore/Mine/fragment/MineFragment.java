/*
 * Builds the account tab. It inflates the layout, sends the tiles' clicks to one handler, and
 * switches between a logged-in and a logged-out look depending on whether a non-empty
 * "Authorization" value is stored in preferences. When that value exists, initData starts a
 * personal-info request whose callback receives this fragment. personInfo, once set, feeds
 * refreshUserInfo, which fills the four order counters and the avatar. Account-only clicks open
 * the login screen when the value is missing and the matching screen otherwise. Any activity
 * result runs logout, which clears personInfo and rebuilds both the counters and the login state.
 */
package com.dorvotro.boshengstore.Mine.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.CustomPopup.ConfirmPopupWindow;
import com.dorvotro.boshengstore.Mine.activity.AddressListActivity;
import com.dorvotro.boshengstore.Mine.activity.CollectCommoditiesActivity;
import com.dorvotro.boshengstore.Mine.activity.ContactUsActivity;
import com.dorvotro.boshengstore.Mine.activity.FAQActivity;
import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;
import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.bean.MineFragmentRecyclerView1_and_2_Bean;
import com.dorvotro.boshengstore.bean.PersonInfoBean;
import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.ClickDebouncer;
import com.bumptech.glide.Glide;
import unnamed.MineListener;
import unnamed.ApiClient;
import unnamed.ResponseCallback;
import unnamed.RoundedCornersTransform;
import unnamed.PreferenceUtils;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import unnamed.PersonalInfoCallback;

public class MineFragment extends BaseFragment implements View.OnClickListener, Serializable {
    public ScrollView scrollView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout totalOrdersLayout;
    public ImageView headImage;//头像
    public TextView nickName;//姓名
    public TextView phoneNum;//电话
    public RelativeLayout personInfoLayout;//个人信息
    public TextView myOrderTitle;//我的订单
    public TextView totalOrdersText;//查看所有的订单
    public ImageView arrow;
    public TextView myServiceTitle;//我的服务
    public TextView loginAndRegisterText;//登录与注册
    public TextView logoutButton;//退出
    public ArrayList<MineFragmentRecyclerView1_and_2_Bean> mineItems;
    public TextView addressText;//收货地址
    public TextView collectText;//我的收藏
    public TextView rebateText;//推广与返利
    public TextView faqText;//常见问题
    public TextView contactText;//联系我们
    public RelativeLayout contentLayout;
    public ConstraintLayout rebateLayout;
    public ConstraintLayout errorLayout;
    /**
     * Rounded-corner avatar options built in initViews. initData's logged-out branch uses them, so
     * initViews must run first; they stay null if building the transform throws.
     */
    public RequestOptions circleTransform;
    //好友数量和累计收益
    public TextView haoyouShuLiangText,totalEarningsText,friendNumText,earningsNumText;
    //待付款、待收货、已完成、待发货
    public TextView pendingPaymentCountText,receiptCountText,completedCountText,pendingDeliveryCountText;
    public LinearLayout pendingPaymentLayout,receiptLayout,completedLayout,pendingDeliveryLayout;
    /**
     * The latest personal-info response. Null means it has not loaded yet or was cleared by
     * logout, and refreshUserInfo then shows zeros and the default avatar.
     */
    public PersonInfoBean personInfo=null;

    /**
     * Static helpers that let code outside the class, holding a MineFragment, read its views and
     * state or trigger refreshUserInfo, logout and the token check. Each one only forwards to the
     * field or method.
     */
    public static PersonInfoBean getPersonInfo(MineFragment fragment) {
        return fragment.personInfo;
    }

    public static TextView getNickName(MineFragment fragment) {
        return fragment.nickName;
    }

    public static TextView getPhoneNum(MineFragment fragment) {
        return fragment.phoneNum;
    }

    public static TextView getFriendNum(MineFragment fragment) {
        return fragment.friendNumText;
    }

    public static TextView getEarningsNum(MineFragment fragment) {
        return fragment.earningsNumText;
    }

    public static void updateUserInfo(MineFragment fragment) {
        fragment.refreshUserInfo();
    }

    public static SmartRefreshLayout getRefreshLayout(MineFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void performLogout(MineFragment fragment) {
        fragment.logout();
    }

    /**
     * Stores the bean and returns the same reference, so a caller can assign and use it in one
     * expression. It does not redraw any view; that needs a separate updateUserInfo call.
     */
    public static PersonInfoBean setPersonInfo(MineFragment fragment, PersonInfoBean personInfo) {
        fragment.personInfo = personInfo;
        return personInfo;
    }

    public static boolean checkTokenMissing(MineFragment fragment, String key) {
        return fragment.isTokenMissing(key);
    }

    /**
     * 根据token是否为空切换登录与退出按钮的显示，
     * token不为空时调用showAuthDialog()方法请求个人信息
     */
    @Override
    public void initData() {
        // The stored "Authorization" value decides the branch, and a null or empty value counts as
        // logged out. Each branch attaches a click listener only to the button it makes visible.
        if (!isTokenMissing("Authorization")) {
            nickName.setVisibility(View.VISIBLE);
            rebateLayout.setVisibility(View.VISIBLE);
            loginAndRegisterText.setVisibility(View.GONE);
            logoutButton.setVisibility(View.VISIBLE);
            logoutButton.setOnClickListener(this);
            // Counters and avatar are not touched here; they change only when refreshUserInfo runs
            // again.
            showAuthDialog();
        } else {
            nickName.setVisibility(View.GONE);
            phoneNum.setText("");
            rebateLayout.setVisibility(View.GONE);
            loginAndRegisterText.setVisibility(View.VISIBLE);
            loginAndRegisterText.setOnClickListener(this);
            logoutButton.setVisibility(View.GONE);
            // Resets the avatar to the default drawable through circleTransform. Using the
            // application context ties the Glide request to the application rather than to this
            // activity's lifecycle.
            Glide.with(getAttachedActivity().getApplicationContext())
                    .load(R.drawable.touxiang_defult)
                    .apply(circleTransform)
                    .into(headImage);
        }
    }

    public final void showAuthDialog(){
        // Passes a null dialog, so no loading dialog is supplied for this request. The fragment
        // itself is handed to the callback, which is how the response reaches this instance.
        ApiClient.getInstance().fetchPersonalInfo((Context) getAttachedActivity(), (Dialog) null, (ResponseCallback) new PersonalInfoCallback(this));
    }

    /**
     * 设置Fragment显示的相关属性
     */
    public final void refreshUserInfo() {
        // Counts are turned into text by concatenating with an empty string, for example 3 becomes
        // "3". Passing an int straight to setText would be read as a string resource id instead.
        if (personInfo!=null){
            pendingPaymentCountText.setText(""+personInfo.getData().getPendingPaymentCount());
            receiptCountText.setText(""+personInfo.getData().getReceiptCount());
            completedCountText.setText(""+personInfo.getData().getCompletedCount());
            pendingDeliveryCountText.setText(""+personInfo.getData().getPendingDeliveryCount());
            // The checked UnsupportedEncodingException comes from a call in this block. When it is
            // thrown, the stack trace is printed and no avatar request is made, though the
            // counters above are already set.
            try {
                RequestOptions defaultOptions = new RequestOptions().centerCrop();
                //圆角
                RequestOptions avatarOptions = RequestOptions.bitmapTransform(new RoundedCornersTransform(getAttachedActivity(), 35));
                Glide.with(getAttachedActivity().getApplicationContext())
                        .load(personInfo.getData().getAvatar())
                        .placeholder(R.drawable.touxiang_defult)
                        .apply(avatarOptions)
                        .into(headImage);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else{
            // With no profile, all four counters read "0" and the avatar is decoded directly from
            // the default drawable, without the rounded transform.
            pendingPaymentCountText.setText("0");
            receiptCountText.setText("0");
            completedCountText.setText("0");
            pendingDeliveryCountText.setText("0");
            headImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.touxiang_defult));
        }
    }

    public final boolean isTokenMissing(String key) {
        // Reads the preference stored under key through the attached activity; TextUtils.isEmpty
        // treats both null and "" as missing.
        return TextUtils.isEmpty(PreferenceUtils.getValue(getAttachedActivity(), key));
    }

    @Override
    public View createView(ViewGroup container) {
        View view = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.mine_fragment, container, false);
        forceInit = true;
        // Views must be bound before returning, because initData and refreshUserInfo dereference
        // these fields.
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Both pull-to-refresh and load-more are turned off, so no gesture on this layout starts a
        // refresh or a page load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        totalOrdersLayout = view.findViewById(R.id.totalOrders_Li);
        totalOrdersLayout.setOnClickListener(this);
        headImage = view.findViewById(R.id.headImage);
        nickName = view.findViewById(R.id.nickName);
        phoneNum = view.findViewById(R.id.phoneNum);
        personInfoLayout = view.findViewById(R.id.personelInfo_Re);
        personInfoLayout.setOnClickListener(this);
        myOrderTitle = view.findViewById(R.id.myOrder_title);
        totalOrdersText = view.findViewById(R.id.totalOrders);
        myServiceTitle = view.findViewById(R.id.myService_title);
        arrow = view.findViewById(R.id.arrow);
        loginAndRegisterText = view.findViewById(R.id.loginAndRegiest);//登录和注册
        logoutButton = view.findViewById(R.id.tuichu);//退出登录
        addressText = view.findViewById(R.id.shouhuodizhi);//收货地址
        collectText = view.findViewById(R.id.wodeshoucang);//我的收藏
        rebateText = view.findViewById(R.id.tuiguangfanli);//返利
        faqText = view.findViewById(R.id.changjianwenti);//问题
        contactText = view.findViewById(R.id.lianxiwomen);//联系我们
        addressText.setOnClickListener(this);
        collectText.setOnClickListener(this);
        rebateText.setOnClickListener(this);
        faqText.setOnClickListener(this);
        contactText.setOnClickListener(this);
        contentLayout = view.findViewById(R.id.re);
        errorLayout = view.findViewById(R.id.errLin);
        rebateLayout = view.findViewById(R.id.fanliCon);
        rebateLayout.setOnClickListener(this);

        haoyouShuLiangText=view.findViewById(R.id.haoyoushuliang);
        totalEarningsText=view.findViewById(R.id.leijishouyi);
        friendNumText=view.findViewById(R.id.haoyouNum);
        earningsNumText=view.findViewById(R.id.shouyiNum);
        pendingPaymentCountText=view.findViewById(R.id.daifukuan_num);
        receiptCountText=view.findViewById(R.id.daishouhuo_num);
        completedCountText=view.findViewById(R.id.yiwancheng_num);
        pendingDeliveryCountText=view.findViewById(R.id.daifahuo_num);
        pendingPaymentLayout=view.findViewById(R.id.daifukuan_Lin);
        receiptLayout=view.findViewById(R.id.daishouhuo_Lin);
        completedLayout=view.findViewById(R.id.yiwancheng_Lin);
        pendingDeliveryLayout=view.findViewById(R.id.daifahuo_Lin);
        pendingPaymentLayout.setOnClickListener(this);
        receiptLayout.setOnClickListener(this);
        completedLayout.setOnClickListener(this);
        pendingDeliveryLayout.setOnClickListener(this);

        earningsNumText = view.findViewById(R.id.shouyiNum);

        mineItems = new ArrayList<>();

        try {
            RequestOptions defaultOptions = new RequestOptions().centerCrop();
            //圆角
            circleTransform = RequestOptions.bitmapTransform(new RoundedCornersTransform(getAttachedActivity(), 35));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Runs at view creation so the counters and avatar start in a defined state. With
        // personInfo still null, this shows zeros and the default avatar.
        refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickDebouncer reports as too fast return here before any screen is opened.
        if (ClickDebouncer.isFastClick(v)) return;
        // Shared intent for the four order-status tiles. It is built on every click but used only
        // by those cases.
        Intent orderIntent=new Intent(attachedActivity,OrderActivity.class);
        switch (v.getId()) {
            case R.id.loginAndRegiest://登录与注册
                startLoginActivity();
                break;
            case R.id.totalOrders_Li:
                // Each account-only entry follows the same rule: a missing token opens login,
                // otherwise the target screen. Here the full order list opens with position 0 and
                // request code 1.
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    Intent intent = new Intent(attachedActivity, OrderActivity.class);
                    intent.putExtra("position", 0);
                    startActivityForResult(intent,1);
                }
                break;
            case R.id.tuichu:
                XPopup.Builder builder = new XPopup.Builder(getContext());
                // The confirmation text comes from a string resource, and MineListener receives
                // this fragment. The popup is set up through XPopup's custom builder and shown
                // directly.
                BasePopupView confirmPopupWindow = new ConfirmPopupWindow(getContext(), getString(R.string.shi_fou_tui_chu), new MineListener(this));
                builder.asCustom(confirmPopupWindow);
                confirmPopupWindow.show();
                break;
            case R.id.shouhuodizhi://收货地址
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                }else {
                    startActivity(new Intent(getContext(), AddressListActivity.class));
                }
                break;
            case R.id.wodeshoucang://我的收藏
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    startActivityForResult(new Intent(getAttachedActivity(), CollectCommoditiesActivity.class),1);
                }
                break;
            case R.id.changjianwenti://常见问题
                startActivity(new Intent(getAttachedActivity(), FAQActivity.class));
                break;
            case R.id.lianxiwomen://联系我们
                startActivity(new Intent(getAttachedActivity(), ContactUsActivity.class));
                break;
            case R.id.personelInfo_Re://个人信息
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getAttachedActivity(), SettingActivity.class);
                    // Hands the current personInfo to the settings screen; it is null if the
                    // profile has not loaded yet. Request code 3 differs from the others, but
                    // onActivityResult ignores the code.
                    intent.putExtra("personinfobean", personInfo);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.daifukuan_Lin:
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    // Each status tile sends its own position: pendingPaymentLayout 1,
                    // pendingDeliveryLayout 2, receiptLayout 3, completedLayout 4, while the full
                    // list uses 0.
                    orderIntent.putExtra("position",1);
                    startActivityForResult(orderIntent,1);
                }
                break;
            case R.id.daishouhuo_Lin:
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    orderIntent.putExtra("position",3);
                    startActivityForResult(orderIntent,1);
                }
                break;
            case R.id.yiwancheng_Lin:
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    orderIntent.putExtra("position",4);
                    startActivityForResult(orderIntent,1);
                }
                break;
            case R.id.daifahuo_Lin:
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    orderIntent.putExtra("position",2);
                    startActivityForResult(orderIntent,1);
                }
                break;
            // The rebate block and the rebate text share one branch, so either opens the same
            // screen.
            case R.id.fanliCon:
            case R.id.tuiguangfanli:
                // 推广和返利
                if (isTokenMissing("Authorization")) {
                    startLoginActivity();
                } else {
                    startActivity(new Intent(getAttachedActivity(), PopularizeAndRebateActivity.class));
                }
                break;

        }
    }

    /**
     * 跳转到登录界面
     */
    public final void startLoginActivity() {
        // Request code 1 routes the login result through onActivityResult, which reruns logout and
        // so reloads the profile if a token was saved.
        startActivityForResult(new Intent(getAttachedActivity(), NewYearVersion_LoginActivity.class), 1);
    }


    /**
     * 清空个人信息并刷新界面
     */
    public final void logout() {
        // Only in-memory data is cleared; the stored "Authorization" value is untouched. As long
        // as that value remains, initData still takes the logged-in branch and refetches the
        // profile.
        personInfo = null;
        // Counters reset first, so old numbers do not stay visible while a new profile request is
        // pending.
        refreshUserInfo();//设置相关属性
        // The step after this casts getActivity() to MainActivity after a non-null check, so the
        // fragment must be attached to a MainActivity when this runs.
        initData();//设置界面显示
        ((MainActivity) Objects.requireNonNull(getActivity())).loadShopCarCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes through logout, whatever its request or result code. For example,
        // returning from login after a token was saved clears personInfo and shows zeros; initData
        // then sees the token and starts a fresh profile request.
        logout();
    }

}
