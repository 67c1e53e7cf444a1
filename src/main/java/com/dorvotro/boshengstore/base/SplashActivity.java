/*
 * Shows the splash layout and uses a java.util.Timer to run SplashTimerTask once, 2000 ms after
 * onCreate, on the timer's own background thread. onDestroy cancels both the timer and the task,
 * so the task cannot fire after the screen is gone.
 */
package com.dorvotro.boshengstore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dorvotro.boshengstore.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.SplashTimerTask;

public class SplashActivity extends Activity {

    public Context context;
    public Timer timer;
    public TimerTask timerTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        context = this;

        timer = new Timer();
        timerTask = new SplashTimerTask(this);
        //延迟两秒后执行任务。
        timer.schedule(timerTask,2000);
    }

    public static Context getContext(SplashActivity activity) {
        return activity.context;
    }

    @Override
    public void onDestroy() {
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写此方法屏蔽返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // A first back press returns false without calling super, so default back handling
            // never sees it; repeated events while the key is held fall through to super.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
