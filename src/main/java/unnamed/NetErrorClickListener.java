package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

/**
 * A tap on the comments screen's network-error page loads the first page again.
 */
public class NetErrorClickListener implements View.OnClickListener {
    public final TotalEvalutionActivity activity;

    public NetErrorClickListener(TotalEvalutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TotalEvalutionActivity.setPageIndex(activity, 1);
        TotalEvalutionActivity.invokeLoadEvalutions(activity, 0);
    }
}
