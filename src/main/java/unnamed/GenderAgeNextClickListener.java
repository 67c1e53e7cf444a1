/*
 * Opens the like-choosing screen from the gender and age screen on click, with the extra from set
 * to GenderAndAgeActivity; the current screen stays open beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;
import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

public class GenderAgeNextClickListener implements View.OnClickListener {
    public final GenderAndAgeActivity activity;


    public GenderAgeNextClickListener(GenderAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChooseYourLikeActivity.class);
        intent.putExtra("from", "GenderAndAgeActivity");
        activity.startActivity(intent);
    }
}
