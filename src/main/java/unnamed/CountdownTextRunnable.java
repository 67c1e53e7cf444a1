/*
 * Disables the fragment's code button and labels it with BaseApplication.connectTimeout followed
 * by "s", so a value of 60 shows "60s".
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.dorvotro.boshengstore.base.BaseApplication;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

public class CountdownTextRunnable implements Runnable {
    public final RegisterCountdownTask holder;

    public CountdownTextRunnable(RegisterCountdownTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Android views must only be changed on the UI thread, so this runnable has to be run
        // there.
        RegisterFragment.getCodeButton(holder.fragment). setClickable(false);
        String s =  BaseApplication.connectTimeout+ "s";
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        style.setSpan(
                new RelativeSizeSpan(0.5f),
                s.length() - 2, s.length() - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        // 按钮显示的是未加样式的文本
        RegisterFragment.getCodeButton(holder.fragment).setText(s);
    }
}
