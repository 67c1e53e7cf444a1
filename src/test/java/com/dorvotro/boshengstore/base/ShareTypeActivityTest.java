package com.dorvotro.boshengstore.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.activity.ShareTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share screen (nothing in the app opens it): a share's outcome is shown and the loading dialog closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareTypeActivityTest {

    @Test
    public void sharingToMomentsShowsTheServicesAnswerAndClosesTheLoadingDialog() {
        ShareTypeActivity share = Robolectric.buildActivity(ShareTypeActivity.class).setup().get();
        share.findViewById(R.id.share_moments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the share service stand-in finds no share app
        assertEquals("分享失败:WechatMoments client is not installed---40009", ShadowToast.getTextOfLatestToast());
        assertFalse(share.dialog.isShowing());
    }
}
