package unnamed;

import com.dorvotro.boshengstore.login.NewYearVersion_LoginActivity;

/**
 * Answer of the SMS-code login: handled like the password login.
 */
public class VerificationLoginCallback extends LoginCallback2 {

    public VerificationLoginCallback(NewYearVersion_LoginActivity activity) {
        super(activity);
    }
}
