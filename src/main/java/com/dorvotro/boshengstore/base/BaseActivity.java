/*
 * Base for the app's screens. onCreate inflates and binds the layout from getLayoutId when it is
 * nonzero, locks portrait, colors the status bar, records display metrics and registers the
 * activity with the ActivityStack shared through BaseApplication; finish removes it again. Rx
 * subscriptions collected in a CompositeDisposable and the ButterKnife bindings are released in
 * onDestroy. A press outside the focused EditText hides the soft keyboard.
 */
package com.dorvotro.boshengstore.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvotro.boshengstore.R;

import unnamed.ActivityStack;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.InputMethodLeakFixer;
import unnamed.InputMethodUtils;
import unnamed.Logger4;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Display size in pixels and density, zero until onCreate fills them from the default display.
     */
    public int screenWidth;
    public int screenHeight;
    public float screenDensity;
    public Context activityContext;
    public String simpleName;
    public Unbinder unbinder;
    //用于订阅事件(当前activity销毁后自动取消订阅)
    public CompositeDisposable disposables;
    /**
     * Taken in the constructor, so it exists before onCreate; BaseApplication creates the shared
     * instance on first request.
     */
    public ActivityStack activityManager;
    /**
     * Both null until the first showEmptyView call, then reused by later calls.
     */
    public View emptyView;
    public TextView emptyText;

    public BaseActivity() {
        activityManager = BaseApplication.getActivityManager();
    }

    /**
     * The first call inflates the placeholder and recurses once; that pass finds it non-null,
     * looks up its text view and sets the text. Because it is inflated with a null parent, the
     * caller must add the returned view to a container.
     */
    public View showEmptyView(String content) {
        if (emptyView != null) {
            if (emptyText == null) {
                this.emptyText = emptyView.findViewById(R.id.content);
            }
            this.emptyText.setText(content);

            return emptyView;
        }

        emptyView = LayoutInflater.from(this).inflate(R.layout.view_not_content_layout, null,false);
        return showEmptyView(content);
    }

    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();

            // A focus that is null or not an EditText counts as inside, so the keyboard is left
            // alone.
            if (!isTouchOutsideEditText(view, ev)) {
                return super.dispatchTouchEvent(ev);
            }

            // True is returned only when the keyboard was actually hidden, so the closing tap does
            // not reach the view beneath; otherwise the event dispatches normally.
            if (hideKeyboard(this, view)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        activityManager.removeActivity(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default getLayoutId returns 0, so subclasses that do not override it must call
        // setContentView themselves. Binding runs only after a layout exists because ButterKnife
        // looks views up in it.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }

        // API 23 added the light status bar flag, which switches the status bar icons to a dark
        // tint.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Logger4.log("iqiqiqiqiiq+5", System.currentTimeMillis() + "");
        disposables = new CompositeDisposable();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //将屏幕方向锁定为竖屏

        //状态栏颜色
        Window window = getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or the color set
        // below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.darkBackgroundColorTheme));

        activityContext = this;
        Logger4.log("02893uyr8923ry", activityContext.getClass().getSimpleName() + "");   //打印当前的context

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        this.screenWidth = metric.widthPixels;
        this.screenHeight = metric.heightPixels;
        this.screenDensity = metric.density;
        simpleName = getClass().getSimpleName();

        activityManager.addActivity(this);
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
        }

        // ButterKnife hands back Unbinder.EMPTY when there was nothing to bind, and that needs no
        // unbinding.
        if ((unbinder != null) && (unbinder != Unbinder.EMPTY)) {
            unbinder.unbind();
        }

        unbinder = null;

        InputMethodUtils.clearInputMethodLeak(activityContext);
        InputMethodLeakFixer.fixLeak(this);

        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Logger4.log("iqiqiqiqiiq+1", System.currentTimeMillis() + "");
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Logger4.log("iqiqiqiqiiq+2", System.currentTimeMillis() + "");
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        Logger4.log("iqiqiqiqiiq+3", System.currentTimeMillis() + "");
    }

    /**
     * 不需要传参
     */
    public void openActivity(Class<?> clss) {
        openActivity(clss, null);
    }

    /**
     * 需要传参
     */
    public void openActivity(Class<?> clss, Bundle bundle) {
        Intent intent = new Intent();
        // Uses the context stored in onCreate; a null bundle starts the activity with no extras.
        intent.setClass(this.activityContext, clss);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);
    }

    /**
     * @param event 点击的坐标位置
     * @return 如果点击的位置在EditText的区域外, 返回true, 否则返回false
     */
    public static boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {
                    0, 0
            };

            view.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // Bounds are strict. With the view at (100, 200) sized 300 x 80, a touch at (150, 250)
            // is inside and returns false, while (100, 250) lies on the edge and returns true.
            return !((event.getX() > left &&
                    event.getX() < right) &&
                    event.getY() > top &&
                    event.getY() < bottom);
        }

        return false;
    }

    /**
     * 强制隐藏键盘
     */
    public static Boolean hideKeyboard(Context context, View view) {
        // The view must be non-null. The result is true only when the service exists and reports
        // that it hid the keyboard.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return (manager != null) && (manager.hideSoftInputFromWindow(view.getWindowToken(), 0));
    }

    public void addDisposable(Disposable disposable) {
        getDisposables().add(disposable);
    }

    /** 初始化控件 **/
    public void initView() { }

    /** 初始化布局 **/
    public int getLayoutId() { return 0; }

    /** 初始化数据 **/
    public void initData() { }

    /** 初始化点击事件 **/
    public void initListener() { }
}
