/*
 * Handles taps on a choice list by toggling the tapped item's isChoose flag between 0 and 1,
 * allowing at most five chosen items, then refreshing the adapter; the bean list is read through
 * ChooseYourLikeActivity.beansOf on every access.
 */
package unnamed;

import android.widget.Toast;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.ChooseYourLikeBean;
import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;
import com.dorvotro.boshengstore.login.adapter.ChooseYourLikeAdapter;

public class ChooseYourLikeItemClickListener implements ChooseYourLikeAdapter.ItemClickListener {

    public final ChooseYourLikeActivity activity;
    public final ChooseYourLikeAdapter adapter;

    public ChooseYourLikeItemClickListener(ChooseYourLikeActivity activity, ChooseYourLikeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int position) {
        // Counts items whose flag is exactly 1, before the tap is applied.
        int num = 0;
        for (int j = 0; j < ChooseYourLikeActivity.beansOf(activity).size(); j++) {
            if (((ChooseYourLikeBean) ChooseYourLikeActivity.beansOf(activity).get(j)).getIsChoose() == 1) {
                num++;
            }
        }
        // With 5 already chosen (num > 4), tapping an unchosen item only shows the toast and
        // changes nothing; tapping a chosen item still falls through and deselects it.
        if (num > 4 && ((ChooseYourLikeBean) ChooseYourLikeActivity.beansOf(activity).get(position)).getIsChoose() == 0) {
            Toast.makeText(ChooseYourLikeActivity.contextOf(activity), activity.getString(R.string.zui_duo_zhi_neng_xuan_ze_wu_xiang), Toast.LENGTH_SHORT).show();
        } else {
            // Any nonzero flag counts as chosen here and is reset to 0.
            if (((ChooseYourLikeBean) ChooseYourLikeActivity.beansOf(activity).get(position)).getIsChoose() == 0) {
                ((ChooseYourLikeBean) ChooseYourLikeActivity.beansOf(activity).get(position)).setIsChoose(1);
            } else {
                ((ChooseYourLikeBean) ChooseYourLikeActivity.beansOf(activity).get(position)).setIsChoose(0);
            }
            // Only this branch refreshes the list; a refused tap leaves data and views untouched.
            adapter.notifyDataSetChanged();
        }
    }
}
