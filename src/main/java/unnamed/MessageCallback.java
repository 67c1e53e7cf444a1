package unnamed;

import android.app.Activity;

/**
 * Birthday picking for the gender-and-age screen: createPicker builds the date dialog, and the date
 * picked there, in the given pattern, goes to the callback set here.
 */
public class MessageCallback implements MessageSource {
    public MessageSource.MessageCallback callback;

    public BirthdayPicker createPicker(Activity activity, String pattern) {
        return new BirthdayPicker(activity, pattern, this);
    }

    public void setCallback(MessageSource.MessageCallback callback) {
        this.callback = callback;
    }
}
