/*
 * Starts the app the way a user would: SplashActivity, then MainActivity, against a local
 * ShopServer. logIn stores the token where the screens read it. settle pumps the main looper after
 * network replies arrive. texts collects visible text, and screenshot renders the laid-out main
 * window to a PNG with native graphics.
 */
package com.dorvotro.boshengstore.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;
import unnamed.ResponseCallback;

/**
 * The app's start, as the README's start command runs it: SplashActivity, then MainActivity with its
 * four tabs, against the back-end stand-in. It prints what each tab shows and writes a screenshot of
 * the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** Lets the network threads answer and the main thread handle what they post. */
    static void settle() throws InterruptedException {
        // 30 rounds of 20 ms, at least 600 ms, so network replies arrive and their posted work
        // runs.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashLeadsToMainActivityWhoseBottomBarSwitchesTheFourTabs() throws Exception {
        // A plain Activity is enough as the context for storing the token, which must be saved
        // before the splash starts.
        logIn(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "13800000001", "123456");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.3 s of wall-clock time passes with no looper idling, and the splash must have started
        // its next screen by then.
        Thread.sleep(2300);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        RecyclerView bottomBar = main.findViewById(com.dorvotro.boshengstore.R.id.bottomRecyclerView);
        assertEquals(4, bottomBar.getAdapter().getItemCount());
        for (int tab = 0; tab < 4; tab++) {
            // Assumes the bar's four items are laid out as children in adapter order, so child tab
            // is item tab.
            bottomBar.getChildAt(tab).performClick();
            settle();
            assertEquals(tab, main.viewPager.getCurrentItem());
            View page = main.fragments.get(tab).getView();
            System.out.println("tab " + tab + ": " + texts(page, new StringBuilder()));
        }
        // Back to the first tab, so the screenshot shows it.
        main.selectTab(0);
        settle();
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        screenshot(main.getWindow().getDecorView(), new File("target/main-screen.png"));
    }

    /** Logs in through ApiClient and stores the token as the log-in screen's callback does. */
    public static void logIn(android.content.Context context, String phone, String password) throws Exception {
        // A one-element array lets the anonymous callback hand the reply back to this method.
        String[] body = new String[1];
        ApiClient.getInstance().loginByPassword(context, null, phone, password, "", "", "", "", new ResponseCallback() {
            @Override
            public void onResponse(okhttp3.Response response, String text) {
                body[0] = text;
            }
        });
        // Waits at most 200 settles, about 120 s, for the reply. If none arrives, body[0] stays
        // null and parsing it throws.
        for (int i = 0; i < 200 && body[0] == null; i++) {
            settle();
        }
        String token = new org.json.JSONObject(body[0]).getString("accessToken");
        // The same preference key and "Bearer " prefix that OrderJobsTest writes.
        PreferenceUtils.saveValue(context, "Authorization", "Bearer " + token);
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // Unlike the OrderJobsTest walk, empty texts are skipped, so the printed tab contents show
        // no empty brackets.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static void screenshot(View view, File file) throws Exception {
        // Bitmap.createBitmap throws for a zero width or height, so an unlaid view still gets a
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
