/*
 * Dispatches taps on the settings rows by position. The avatar row sets compression on the
 * presenter before picking from the gallery. The nickname row passes row 1's current content as
 * the "nickName" extra and waits for a result on request 2. The gender and birthday rows open
 * dialogs whose choice goes through setContent. Positions outside 0 to 3 do nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.ModificationNickNameActivity;
import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.Mine.adapter.SettingAdapter;
import com.dorvotro.boshengstore.R;

import java.util.Calendar;

/**
 * Rows of the settings list: 0 picks an avatar from the gallery, 1 opens the nickname screen
 * (request 2), 2 chooses the gender, 3 the birthday (yyyy-MM-dd).
 */
public class SettingItemClickListener implements SettingAdapter.ItemClickListener {
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // Compression options are set first so they apply to the gallery pick that
                // follows.
                activity.initPresenter().onEnableCompress(activity.buildCompressOptions());
                activity.initPresenter().onPickFromGallery();
                break;
            case 1:
                Intent intent = new Intent(activity, ModificationNickNameActivity.class);
                intent.putExtra("nickName", activity.settingBeans.get(1).getContent());
                activity.startActivityForResult(intent, 2);
                break;
            case 2:
                // The dialog reports the index of the tapped item, which picks the localized label
                // from this array.
                final String[] sexes = {activity.getString(R.string.nan), activity.getString(R.string.nv)};
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.qing_xuan_ze_xing_bie))
                        .setItems(sexes, (dialog, which) -> setContent(2, sexes[which]))
                        .show();
                break;
            case 3:
                Calendar now = Calendar.getInstance();
                // DatePickerDialog months count from 0, hence month + 1: month 0 is written as 01,
                // and day 5 as 05, in the yyyy-MM-dd text.
                DatePickerDialog picker = new DatePickerDialog(activity, (view, year, month, day) ->
                        setContent(3, String.format("%04d-%02d-%02d", year, month + 1, day)),
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                picker.setTitle(activity.getString(R.string.qing_xuan_ze_chu_sheng_ri_qi));
                picker.show();
                break;
        }
    }

    /**
     * Writes the chosen value into that row's bean and redraws only that row; nothing else is done
     * with the value here.
     */
    public void setContent(int row, String content) {
        activity.settingBeans.get(row).setContent(content);
        activity.adapter.notifyItemChanged(row);
    }
}
