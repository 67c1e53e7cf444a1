package unnamed;

import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.bean.PersonInfoBean;

/**
 * Reloads personInfo after a save, so a later save starts from what the server holds.
 */
public class PersonInfoAsyncCallback extends TypeCapture<PersonInfoBean> {
    public final SettingActivity activity;

    public PersonInfoAsyncCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PersonInfoBean o) {
        DialogUtil.dismiss(activity.dialog);
        if (o.getData() != null) {
            activity.personInfo = o;
        }
    }

    @Override
    public void onError(Exception e) {
        DialogUtil.dismiss(activity.dialog);
        e.printStackTrace();
    }
}
