/* Stand-in for JPush's JCommonService (push service not served here): a service that offers no
   binding, since no push connection runs here. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
