package unnamed;

import java.util.regex.Pattern;

/**
 * Phone numbers the shop accepts: mainland China mobiles (11 digits from 1) and Macao mobiles
 * (8 digits from 6).
 */
public class PhoneValidator {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}|6\\d{7}");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isValid(phone);
    }
}
