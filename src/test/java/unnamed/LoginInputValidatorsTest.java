package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks the login and register screens run on the phone and password fields before sending. */
@RunWith(RobolectricTestRunner.class)
public class LoginInputValidatorsTest {

    @Test
    public void phoneMustBeAMainlandOrMacaoMobile() {
        assertTrue(PhoneValidator.isValid("13812345678"));
        assertTrue(PhoneValidator.isMobileNumber("66123456"));
        assertFalse(PhoneValidator.isValid("1381234567"));   // 10 digits
        assertFalse(PhoneValidator.isValid("23812345678"));  // not a mobile prefix
        assertFalse(PhoneValidator.isValid("6612345a"));
        assertFalse(PhoneValidator.isValid(""));
    }

    @Test
    public void passwordNeedsSixCharactersBesidesOuterSpaces() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("abc123");
        assertTrue(PasswordValidator.isValid(input));
        input.setText("  abc12  ");
        assertFalse(PasswordValidator.isValid(input));
    }
}
