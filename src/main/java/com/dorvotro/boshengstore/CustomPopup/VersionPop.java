/*
 * Centered popup that shows the given text in a scrollable view with close and submit buttons.
 * Close goes through the overridden dismiss, which also notifies the listener unless
 * suppressDismiss is true. Submit tries to open the store page through a market: link, falls back
 * to a Play Store web link and, if neither can be handled, shows a toast. The listener is optional
 * and is read at dismiss time, so setListener can come at any point before that.
 */
package com.dorvotro.boshengstore.CustomPopup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorvotro.boshengstore.R;

public class VersionPop extends CenterPopupView implements View.OnClickListener {
    public final Context context;
    public final String content;
    public VersionDismissListener listener;
    /**
     * When true, dismiss() skips listener.dismiss(); nothing in this class sets it.
     */
    public boolean suppressDismiss = false;

    public VersionPop(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss() always runs; only the listener call is conditional.
        if (!suppressDismiss && listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.pop_version_content);
        // Lets long content scroll inside the TextView itself.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setText(content);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_version;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Close goes through dismiss(), so the listener is notified unless suppressDismiss is
                // set.
                dismiss();
                break;
            case R.id.submit:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                //替换成自己的包名
                goToMarket.setData(Uri.parse("market://details?id=com.dorvotro.boshengstore"));
                // resolveActivity returns null when no installed app handles the intent, so
                // startActivity is called only when something can open it.
                if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(goToMarket);
                }
                else {
                    // The same intent is reused with only its data replaced, so it is still an
                    // ACTION_VIEW intent.
                    goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.blossom.ripple"));
                    if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(goToMarket);
                    } else {
                        Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    /**
     * Replaces any earlier listener; passing null stops dismiss notifications.
     */
    public void setListener(VersionDismissListener listener) {
        this.listener = listener;
    }
    public interface VersionDismissListener {
        void dismiss();
    }

}
