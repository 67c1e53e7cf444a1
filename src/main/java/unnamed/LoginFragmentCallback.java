/*
 * Register-link callback for the login fragment. It tells LoginActivity to update its tabs,
 * passing updateTabs a fixed set of integer arguments and two theme colour resources.
 */
package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.activity.LoginActivity;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;

public class LoginFragmentCallback implements LoginFragment.RegisterListener {

    public final LoginActivity activity;

    public LoginFragmentCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegisterClick() {
        LoginActivity.updateTabs(activity, 1, 4, 0, 13, 19, R.color.lightWhiteTextColorTheme,R.color.blackTextColorTheme);
    }

}
