/*
 * Holds process-wide state and startup work. The static initializer runs at class load, before
 * onCreate. It sets flags and timeout values, creates four shared Timers, and installs the default
 * SmartRefreshLayout header and footer creators with their labels. attachBaseContext installs
 * MultiDex first. onCreate then stores the application context, starts ContextHolder with a config
 * carrying process name, channel and package name, and prepares the toast singleton. Push and
 * share SDKs are initialized only in the main process. The lazily created ActivityStack here is
 * the one every BaseActivity registers with.
 */
package com.dorvotro.boshengstore.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDex;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dorvotro.boshengstore.R;

import java.util.Timer;

import unnamed.ActivityStack;
import unnamed.ChannelHelper;
import unnamed.ContextHolder;
import unnamed.LogUtil;
import unnamed.MainProcessChecker;
import unnamed.ProcessNameHelper;
import unnamed.RefreshFooterCreator;
import unnamed.RefreshHeaderCreator;

public class BaseApplication extends Application {
    public static boolean isDebugMode;
    public static Context appContext;
    public static boolean isLogEnabled;
    public static boolean isCacheEnabled;
    public static boolean isUpdateEnabled;
    /**
     * Each java.util.Timer owns a background thread, which starts when the Timer is constructed.
     */
    public static Timer heartbeatTimer;
    public static Timer pollTimer;
    public static Timer countdownTimer;
    public static int connectTimeout;
    public static int readTimeout;
    public static int writeTimeout;
    public static int retryInterval;
    public static ActivityStack activityManager;
    public static Timer retryTimer;
    // SMS code buttons' state, kept across screen instances while a countdown runs
    public static boolean loginCodeClickable = true;
    public static boolean registerCodeClickable = true;
    public static int countdownSeconds = 60;

    static {
        isDebugMode = true;
        isLogEnabled = true;
        isCacheEnabled = true;
        isUpdateEnabled = true;
        // All four timers are created eagerly, so their threads exist from class load; the setters
        // below can swap in other instances.
        BaseApplication.heartbeatTimer = new Timer();
        BaseApplication.pollTimer = new Timer();
        BaseApplication.retryTimer = new Timer();
        BaseApplication.countdownTimer = new Timer();
        BaseApplication.connectTimeout = 60;
        BaseApplication.readTimeout = 60;
        BaseApplication.writeTimeout = 60;
        BaseApplication.retryInterval = 60;
        // Set here so the creators are in place before any SmartRefreshLayout is inflated after
        // the application class loads.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());   //设置下拉头并且设置语言
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());  //设置上拉尾并且设置语言
        // These label fields are static, so the text applies to every classic header and footer
        // created afterwards.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉刷新";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
    }

    public BaseApplication() {
    }

    /**
     * Creates the shared stack on the first call, made from BaseActivity constructors, and returns
     * that same instance afterwards.
     */
    public static ActivityStack getActivityManager() {
        if (BaseApplication.activityManager == null) {
            BaseApplication.activityManager = new ActivityStack();
        }

        return BaseApplication.activityManager;
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getAppContext() {
        return BaseApplication.appContext;
    }

    public static Timer getHeartbeatTimer() {
        return BaseApplication.heartbeatTimer;
    }

    public static Timer getPollTimer() {
        return pollTimer;
    }

    /**
     * Setters swap the shared instance seen by later getter calls.
     */
    public static void setPollTimer(Timer pollTimer) {
        BaseApplication.pollTimer = pollTimer;
    }

    public static Timer getCountdownTimer() {
        return BaseApplication.countdownTimer;
    }

    public static void setCountdownTimer(Timer countdownTimer) {
        BaseApplication.countdownTimer = countdownTimer;
    }

    public static void setHeartbeatTimer(Timer heartbeatTimer) {
        BaseApplication.heartbeatTimer = heartbeatTimer;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.appContext = this.getApplicationContext();
        // The config object is passed to start and then filled in through its setters.
        ContextHolder.ConfigProvider config = new ContextHolder.ConfigProvider(BaseApplication.appContext);
        ContextHolder.start(BaseApplication.appContext, "YOUR_APP_ID", true, config);
        String processName = ProcessNameHelper.getProcessName(this);
        String channel = ChannelHelper.getChannel(this);
        config.setProcessName(processName);
        config.setChannel(channel);
        config.setPackageName(this.getPackageName());
        LogUtil.debug("debug_log__onCreate: %s", new Object[]{processName});
        LogUtil.debug("debug_log__onCreate: %s", new Object[]{channel});
        LogUtil.debug("debug_log__onCreate: %s", new Object[]{this.getPackageName()});
        // Initialized in every process, ahead of the main-process check.
        toastBuilder.builder.init(this.getApplicationContext());
        // Other processes of the app stop here, so the push and share SDKs start only in the main
        // process.
        if (!MainProcessChecker.isMainProcess(this)) {
            return;
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        JShareInterface.setDebugMode(true);
        JShareInterface.init(this, new PlatformConfig().setWechat("YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET"));
    }

    /**
     * A single-constant enum that serves as a singleton. init must run before show, because show
     * uses the text view and toast that init creates.
     */
    public enum toastBuilder {
        builder;

        public View toastView; //自定义Toast视图容器
        public Toast toast;    //Toast对象
        public TextView toastTextView; //容器中的文本视图控件


        private toastBuilder() {
        }

        @SuppressLint("InflateParams")
        public void init(Context context) {
            // Inflated with no parent because the Toast hosts the view itself.
            this.toastView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
            this.toastTextView = this.toastView.findViewById(R.id.toastText);
            Typeface tf = Typeface.create("sans-serif-condensed", 0);
            this.toastTextView.setTypeface(tf);
            this.toast = new Toast(context);
            this.toast.setView(this.toastView);
        }

        public void show(CharSequence chars, int length) {
            // Empty text shows nothing. The one Toast object is reused, so each call changes the
            // text and duration of that same toast.
            if (chars.length() != 0) {
                toastTextView.setText(chars);
                this.toast.setDuration(length);
                this.toast.setGravity(17, 0, 0);
                this.toast.show();
            }
        }
    }
}
