/*
 * Reacts to the soft keyboard on the evaluation screen. When the keyboard hides, the activity's
 * comment type is reset to 0 and the input's hint is restored from a string resource. When it
 * shows, only log lines are written.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.TotalEvalutionActivity;

public class EvaluationKeyboardListener implements ItemEventDispatcher.ItemEventListener {
    public final TotalEvalutionActivity activity;

    public EvaluationKeyboardListener(TotalEvalutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        Logger4.log("键盘高度+减小", height);
        TotalEvalutionActivity.setCommentType(activity, 0);
        TotalEvalutionActivity.getCommentInput(activity).setHint(activity.getString(R.string.xi_zi_ru_jin));
    }

    @Override
    public void onKeyboardShown(int height) {
        Logger4.log("键盘高度+增加", height);
        Logger4.log( "iquwhdihqwid",TotalEvalutionActivity.getScreenHeight(activity)+"----"+TotalEvalutionActivity.getScreenHeight(activity));
    }
}
