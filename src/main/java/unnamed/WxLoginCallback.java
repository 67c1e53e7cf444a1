/*
 * Routes an OkHttp request's outcome to the WXEntryActivity UI thread. A failure posts
 * WxLoginFailureRunnable. A response has its body read as a string on the calling thread, and
 * WxLoginRunnable is then posted with that text. Both runnables receive this callback with its
 * dialog and requestCode.
 */
package unnamed;

import android.app.Dialog;

import com.dorvotro.boshengstore.wxapi.WXEntryActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class WxLoginCallback implements RequestCallback
{

    public final WXEntryActivity activity;
    public final Dialog dialog;
    public final int requestCode;

    public WxLoginCallback(WXEntryActivity activity, Dialog dialog, int requestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(Call request, IOException e) {
        activity.runOnUiThread( new WxLoginFailureRunnable(this));
    }

    @Override
    public void onResponse(Call request, Response c) throws IOException
    {
        // c.body() must be non-null. string() reads the whole body, and an IOException from it
        // propagates to the caller with no runnable posted.
        String result = c.body().string();
        activity.runOnUiThread(new WxLoginRunnable(this,result));
    }
}
