/*
 * Handles a tap on a refund reason in RequestRefundActivity's reason dialog. The tapped position
 * selects the row in the reason adapter and fills both the reason text and the stored refund
 * reason from the reason list. It then sets a tip message chosen by position and dismisses the
 * dialog. The problem input and its counter are hidden on every tap and shown again only for
 * position 5.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvotro.boshengstore.Mine.activity.RequestRefundActivity;
import com.dorvotro.boshengstore.R;

public class RefundReasonClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RequestRefundActivity activity;

    public RefundReasonClickListener(RequestRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RequestRefundActivity.getReasonAdapter(this.activity).setSelectedPosition(position);
        // position indexes the reason list directly, so the list and the adapter's rows must line
        // up; a position past the end of the list throws IndexOutOfBoundsException.
        RequestRefundActivity.getReasonText(this.activity).setText((CharSequence) RequestRefundActivity.getReasonList(this.activity).get(position));
        RequestRefundActivity.setRefundReason(this.activity, (String) RequestRefundActivity.getReasonList(this.activity).get(position));
        RequestRefundActivity.getProblemInput(this.activity).setVisibility(View.GONE);
        RequestRefundActivity.getProblemCounter(this.activity).setVisibility(View.GONE);
        RequestRefundActivity.getReasonTip(this.activity).setVisibility(View.VISIBLE);
        // Positions 0 and 1 share one tip, as do 2 and 4. A position above 5 matches no case and
        // leaves the tip visible with its previous text.
        switch (position) {
            case 0:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.qing_zhu_yi_bao_chi_shang_pin_de_wan_hao));
                break;
            case 1:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.qing_zhu_yi_bao_chi_shang_pin_de_wan_hao));
                break;
            case 2:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.jian_yi_nin_shang_chuan_shou_dao_shang_pin_de_tu_pian));
                break;
            case 3:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.jian_yi_jin_ti_gong_you_xiao_ping_zheng));
                break;
            case 4:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.jian_yi_nin_shang_chuan_shou_dao_shang_pin_de_tu_pian));
                break;
            case 5:
                RequestRefundActivity.getReasonTip(this.activity).setText(this.activity.getString(R.string.qing_miao_shu_ju_ti_wen_ti));
                RequestRefundActivity.getProblemInput(this.activity).setVisibility(View.VISIBLE);
                RequestRefundActivity.getProblemCounter(this.activity).setVisibility(View.VISIBLE);
                break;
        }
        RequestRefundActivity.getReasonDialog(this.activity).dismiss();
    }
}
