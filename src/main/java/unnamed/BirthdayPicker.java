package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date dialog for a birthday: the picked day, formatted with the pattern, goes to the owner's
 * callback.
 */
public class BirthdayPicker extends DatePickerDialog {

    public BirthdayPicker(Context context, String pattern, MessageCallback owner) {
        super(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            if (owner.callback != null) {
                owner.callback.onMessage(new SimpleDateFormat(pattern, Locale.CHINA).format(picked.getTime()));
            }
        }, 1990, 0, 1);
    }
}
