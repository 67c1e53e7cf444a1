/*
 * Opens a full-width delete confirmation popup below R.id.re on a community detail screen. onClick
 * measures the screen and configures a DropdownPopup.Builder. It stores the builder and the built
 * popup on the activity through static setters, then wires the confirm, layout and cancel
 * listeners before showing it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CommunityDeletePopupClickListener implements View.OnClickListener {
    public final Community_detail_Activity activity;

    public CommunityDeletePopupClickListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without detail data loaded, the click builds and shows nothing.
        if (Community_detail_Activity.getDetailsBean(activity) == null) {
            return;
        }
        //获取屏幕尺寸
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        //屏幕宽度
        int phoneWidth = outMetrics.widthPixels;
        //屏幕高度
        int phoneHeight = outMetrics.heightPixels;
        //弹出窗体
        final DropdownPopup.Builder builder = new DropdownPopup.Builder(Community_detail_Activity.getAppContext(activity));
        builder.setContentView(R.layout.pop_community_del);
        builder.setWidth(phoneWidth);
        // Example: a 1920 px tall screen with a 72 px status bar gives a popup 1848 px high.
        builder.setHeight(phoneHeight - ScreenUtils.getStatusBarHeight((Activity) Community_detail_Activity.getContext(activity)));//减去状态栏高度
        builder.setDimAmount(0.5f);
        Community_detail_Activity.setPopupListener(activity, builder);
        // build() runs on the builder just stored, so the popup takes the layout, size and 0.5 dim
        // set above.
        Community_detail_Activity.setEvalutionPopup(activity, Community_detail_Activity.getPopupListener(activity).build());
        View view1 = Community_detail_Activity.getPopupListener(activity).getContentView();
        //删除
        view1.findViewById(R.id.pop_community_del_determine).setOnClickListener(new CommunityDeleteConfirmListener(this));
        view1.findViewById(R.id.linearLayout).setOnClickListener(new CommunityPopupLayoutClickListener(this));
        //取消
        view1.findViewById(R.id.pop_community_del_cancel).setOnClickListener(new CommunityDismissClickListener(this));
        // Listeners are attached before showing, so each button works as soon as the popup
        // appears.
        Community_detail_Activity.getEvalutionPopup(activity).showAsDropDown(activity.findViewById(R.id.re));
    }
}
