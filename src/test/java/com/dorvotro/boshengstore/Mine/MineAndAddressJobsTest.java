/*
 * Runs the mine tab's screens under Robolectric: profile counters, settings, nickname, avatar
 * upload, logout, password, bound phone, and both the current and older address screens. Every
 * request goes to a local ShopServer whose data MineFixture and OrderStates change and read.
 * Screens started for a result are driven with follow() and back(), which share the static request
 * intent, so they must be called in that order. After each test the fixture is reset so changes
 * made by one test do not reach the next.
 */
package com.dorvotro.boshengstore.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.AddressEditActivity;
import com.dorvotro.boshengstore.Mine.activity.AddressListActivity;
import com.dorvotro.boshengstore.Mine.activity.AlterBindPhoneNumActivity;
import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.Mine.activity.ManageAddressActivity;
import com.dorvotro.boshengstore.Mine.activity.Mine_AlterPassWordActivity;
import com.dorvotro.boshengstore.Mine.activity.ModificationNickNameActivity;
import com.dorvotro.boshengstore.Mine.activity.ModificationUserNameActivity;
import com.dorvotro.boshengstore.Mine.activity.SettingActivity;
import com.dorvotro.boshengstore.Mine.fragment.MineFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import shopserver.MineFixture;
import shopserver.OrderStates;
import shopserver.ShopServer;
import unnamed.ApiClient;
import unnamed.PreferenceUtils;

/** The mine tab's jobs (profile, settings, password, bound phone, addresses), run against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineAndAddressJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // ShopServer.start() gives the port the app's ApiClient is pointed at, once for the class.
        ApiClient.baseUrl = "http://127.0.0.1:" + ShopServer.start() + "/";
    }

    /** Puts back the profile, password and addresses for the other tests. */
    @After
    public void reset() throws Exception {
        // Runs after every test, pass or fail, because several tests change the server's user and
        // addresses.
        MineFixture.reset();
    }

    /** Logs in as the log-in screen does: the token goes to the "info" preferences. */
    static void logIn() throws Exception {
        // Unlike the other test class, the token is not cached, so each test logs in again.
        String token = new JSONObject(ApiClient.client.newCall(new Request.Builder().url(ApiClient.baseUrl + "api/Account/LoginByPassword")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"phoneNumber\":\"13800000001\",\"password\":\"123456\"}")).build())
                .execute().body().string()).getString("accessToken");
        // The "Bearer " prefix is stored with the token, since the preference holds the whole
        // header value.
        PreferenceUtils.saveValue(RuntimeEnvironment.getApplication(), "Authorization", "Bearer " + token);
    }

    /**
     * Forty rounds of a 20 ms sleep followed by draining the main looper, about 800 ms, so work
     * posted from network threads runs before assertions.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // setup() runs create through resume, then settle() lets the screen's first requests
        // answer.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static MineFragment mineTab() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Tab 3 is the mine tab; settle() lets its profile and counter requests complete.
        main.selectTab(3);
        settle();
        // Without the wait, the first performClick on an entry could fall inside the debounce
        // window and be ignored.
        Thread.sleep(500); // the tab's click debounce
        return (MineFragment) main.fragments.get(3);
    }

    /** Taps an entry of the mine tab and gives the screen it starts, started. */
    static Activity fromMineTab(int entry) throws Exception {
        MineFragment mine = mineTab();
        // The tap is recorded, not carried out, so the started intent is read back and used to
        // build the real screen.
        mine.getView().findViewById(entry).performClick();
        Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
        return start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /**
     * Shared between follow() and back(): follow() stores the request intent, and back() hands it
     * to receiveResult.
     */
    static Intent request;

    /** Starts the screen that the screen started for a result. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        // getNextStartedActivityForResult pops the latest startActivityForResult call, so each
        // call consumes one request.
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        return start(screen, request);
    }

    /** The followed screen has finished: its result goes back to the screen that started it. */
    static void back(Activity from, Activity to) throws Exception {
        assertTrue(to.isFinishing());
        // ShadowActivity looks up the request code by this intent and calls onActivityResult with
        // the finished screen's code and data.
        shadowOf(from).receiveResult(request, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        settle();
    }

    /** An address row as the list shows it: name|address|default. */
    static String row(AddressListActivity list, int position) {
        // Lays the list out on a 1080x1920 area, since Robolectric creates no children without
        // layout. An example is "小明|北京 顺义区 光明街道 \n光明街道1号|default".
        RecyclerView rows = list.findViewById(R.id.imageRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(position);
        return ((TextView) row.findViewById(R.id.item_address_list_name)).getText() + "|" + ((TextView) row.findViewById(R.id.item_address_list_address)).getText()
                + (row.findViewById(R.id.item_address_list_default).getVisibility() == View.VISIBLE ? "|default" : "");
    }

    static int rows(AddressListActivity list) {
        // Counts adapter items, so it works without layout.
        return ((RecyclerView) list.findViewById(R.id.imageRecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void mineTabShowsTheUsersProfileAndCounters() throws Exception {
        logIn();
        // Shipping the seed's unpaid order moves it from pending payment to awaiting receipt,
        // which the counters show as 0 and 1.
        OrderStates.ship("1"); // the seed's unpaid order
        MineFragment mine = mineTab();
        assertEquals("小明", mine.nickName.getText().toString());
        assertEquals("13800000001", mine.phoneNum.getText().toString());
        assertEquals("3", mine.friendNumText.getText().toString());
        assertEquals("0", mine.pendingPaymentCountText.getText().toString());
        assertEquals("1", mine.receiptCountText.getText().toString());
        // The logout button shows only when a token is stored.
        assertEquals(View.VISIBLE, mine.logoutButton.getVisibility());
    }

    @Test
    public void nicknameChangesFromTheSettingsAndAnEmptyOneGetsTheMessage() throws Exception {
        logIn();
        SettingActivity settings = (SettingActivity) fromMineTab(R.id.personelInfo_Re);
        // Setting row 1 holds the nickname and row 0 the avatar.
        assertEquals("小明", settings.settingBeans.get(1).getContent());
        // Calls the adapter's listener directly, as a tap on that row would.
        settings.adapter.itemClickListener.onItemClick(1);
        ModificationNickNameActivity nick = follow(settings, ModificationNickNameActivity.class);
        // A blank nickname is refused with a message and the screen stays open.
        nick.nicknameInput.setText(" ");
        nick.doneButton.performClick();
        assertEquals(nick.getString(R.string.qing_tian_xie_yong_hu_ming), ShadowToast.getTextOfLatestToast());
        nick.nicknameInput.setText("小红");
        nick.doneButton.performClick();
        settle();
        // back() checks that the nickname screen finished, then passes its result to the settings
        // screen, which shows the new name.
        back(settings, nick);
        assertEquals("小红", settings.settingBeans.get(1).getContent());
        // The server's stored user also holds the new nickname.
        assertEquals("小红", MineFixture.user("nickName"));
    }

    /** No screen of the app opens the user-name screen; it is started as an intent would start it. */
    @Test
    public void userNameScreenGivesBackAValidNameAndRefusesAnEmptyOne() throws Exception {
        // Needs no login, since this screen sends no request and only returns the name.
        ModificationUserNameActivity name = start(ModificationUserNameActivity.class, null);
        name.usernameInput.setText("");
        name.doneButton.performClick();
        assertEquals(name.getString(R.string.qing_tian_xie_yong_hu_ming), ShadowToast.getTextOfLatestToast());
        name.usernameInput.setText("xiao_ming");
        name.doneButton.performClick();
        assertTrue(name.isFinishing());
        // A valid name finishes the screen and is returned in the userName extra.
        assertEquals("xiao_ming", shadowOf(name).getResultIntent().getStringExtra("userName"));
    }

    /** The mine tab then shows the uploaded picture (red) in place of the placeholder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedInTheSettingsIsUploadedAndSaved() throws Exception {
        logIn();
        SettingActivity settings = (SettingActivity) fromMineTab(R.id.personelInfo_Re);
        // Granting storage write access lets the avatar row start the image picker instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.adapter.itemClickListener.onItemClick(0);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // A 300x200 solid red PNG is written to external storage and returned as the picked
        // image's Uri.
        File image = new File(Environment.getExternalStorageDirectory(), "boshengStore/avatar.png");
        image.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The upload sets avatarPath off the main thread, so this polls up to 100 times 10 ms,
        // about a second, for it.
        for (int i = 0; i < 100 && settings.avatarPath == null; i++) {
            Thread.sleep(10);
        }
        settle();
        assertTrue(MineFixture.uploaded(settings.avatarPath));
        // Save sends the uploaded path as the new avatar; the success toast and the stored avatar
        // confirm it.
        settings.findViewById(R.id.save).performClick();
        settle();
        assertEquals(settings.getString(R.string.she_zhi_cheng_gong), ShadowToast.getTextOfLatestToast());
        assertEquals(settings.avatarPath, MineFixture.user("avatar"));
        MineFragment mine = mineTab();
        // The head image loads asynchronously, so up to 30 rounds settle, draw the view into a
        // bitmap and read its centre pixel. Pure red gives 255 - 0 = 255, over the 200 threshold.
        Bitmap shown = Bitmap.createBitmap(mine.headImage.getWidth(), mine.headImage.getHeight(), Bitmap.Config.ARGB_8888);
        int pixel = 0;
        for (int i = 0; i < 30 && Color.red(pixel) - Color.green(pixel) < 200; i++) {
            settle();
            mine.headImage.draw(new Canvas(shown));
            pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        }
        assertTrue(Color.red(pixel) - Color.green(pixel) > 200);
    }

    @Test
    public void logOutClearsTheToken() throws Exception {
        logIn();
        MineFragment mine = mineTab();
        mine.logoutButton.performClick();
        settle();
        // Logout asks for confirmation in a dialog inside the window; tv_confirm accepts it.
        mine.getActivity().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        settle();
        // The token preference is reset to an empty string, not removed.
        assertEquals("", PreferenceUtils.getValue(mine.getActivity(), "Authorization"));
        assertEquals(View.VISIBLE, mine.loginAndRegisterText.getVisibility());
        assertEquals("", mine.phoneNum.getText().toString());
    }

    @Test
    public void logOutFromTheSettingsShowsLogInOnTheMineTab() throws Exception {
        logIn();
        MineFragment mine = mineTab();
        mine.personInfoLayout.performClick();
        // The profile area starts the settings screen for a result; quitting there finishes it
        // with a result the mine tab acts on.
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        settings.findViewById(R.id.quit).performClick();
        // Once the result is delivered, the tab clears the token and shows the login text.
        back(mine.getActivity(), settings);
        assertEquals("", PreferenceUtils.getValue(mine.getActivity(), "Authorization"));
        assertEquals(View.VISIBLE, mine.loginAndRegisterText.getVisibility());
    }

    /** No screen of the app opens the password screen; it is started as an intent would start it. */
    @Test
    public void passwordChangesWithTheSmsCode() throws Exception {
        logIn();
        Mine_AlterPassWordActivity password = start(Mine_AlterPassWordActivity.class, null);
        password.phoneInput.setText("13800000001");
        // Asks the server to send a code; the callback keeps the returned code on the screen for
        // the later check.
        password.verificationButton.performClick();
        settle();
        // ShopServer.smsCode gives the code the server issued for that phone.
        password.verificationInput.setText(ShopServer.smsCode("13800000001"));
        password.passwordInput.setText("654321");
        password.passwordAgainInput.setText("654321");
        password.ensureText.performClick();
        settle();
        // Both password fields match and the code is right, so the server stores the new password.
        assertEquals("654321", MineFixture.user("password"));
    }

    /** No screen of the app opens it; the code checks the SMS code and has no call to change the phone. */
    @Test
    public void bindPhoneScreenChecksTheSmsCode() throws Exception {
        logIn();
        // Opening the mine tab first stores the user's phone, which the bind screen compares with.
        mineTab(); // keeps the user's phone
        AlterBindPhoneNumActivity bind = start(AlterBindPhoneNumActivity.class, null);
        ((TextView) bind.findViewById(R.id.input_pre_moble_num)).setText("13800000001");
        bind.findViewById(R.id.get_verification_code).performClick();
        settle();
        ((TextView) bind.findViewById(R.id.input_moble_num_again)).setText("13800000002");
        ((TextView) bind.findViewById(R.id.input_verification)).setText("000000");
        bind.findViewById(R.id.ensure).performClick();
        assertEquals(bind.getString(R.string.yan_zheng_ma_you_wu), ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.input_verification)).setText(ShopServer.smsCode("13800000001"));
        bind.findViewById(R.id.ensure).performClick();
        // With the right code, the screen reaches its last branch, which shows only a fixed
        // message.
        assertEquals("不知道更改密码接口是什么", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressAddedWithThePickerAsDefaultShowsFirst() throws Exception {
        logIn();
        AddressListActivity list = (AddressListActivity) fromMineTab(R.id.shouhuodizhi);
        // The seed user has two addresses, the default one first.
        assertEquals(2, rows(list));
        assertEquals("小明|北京 顺义区 光明街道 \n光明街道1号|default", row(list, 0));
        list.findViewById(R.id.activity_address_list_add).performClick();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        edit.mName.setText("李雷");
        edit.mPhone.setText("13900000000");
        // The mainland option opens region choice. Its picker is a dialog with a BridgeWebView,
        // whose adressChange handler is called directly with province, city, county and town names
        // and values.
        edit.chouseMainLandLin.performClick();
        settle();
        edit.MainLandAddressLin.performClick();
        ((com.github.lzyzsd.jsbridge.BridgeWebView) ShadowDialog.getLatestDialog().findViewById(R.id.addressChousePopup)).messageHandlers.get("adressChange")
                .handle("{\"province\":{\"name\":\"广东\",\"value\":\"19\"},\"city\":{\"name\":\"深圳\",\"value\":\"1607\"},"
                        + "\"coutry\":{\"name\":\"南山区\",\"value\":\"3155\"},\"town\":{\"name\":\"0\",\"value\":\"0\"}}", null);
        settle();
        // The asserted text holds province, city and county names; the town, named "0", is not
        // shown.
        assertEquals("广东 深圳 南山区", edit.activityAddressEditMainlandAddress.getText().toString());
        edit.inputDetailAddress.setText("科技园1号");
        // The check box makes the new address the default before submit.
        edit.activityAddressEditCheck.performClick();
        settle();
        edit.activityAddressEditSubmit.performClick();
        settle();
        back(list, edit);
        // The new default row comes first, and the earlier default loses its default mark.
        assertEquals(3, rows(list));
        assertEquals("李雷|广东 深圳 南山区 \n科技园1号|default", row(list, 0));
        assertEquals("小明|北京 顺义区 光明街道 \n光明街道1号", row(list, 1));
    }

    @Test
    public void addressEditedFromTheListKeepsItsPlace() throws Exception {
        logIn();
        AddressListActivity list = (AddressListActivity) fromMineTab(R.id.shouhuodizhi);
        ((RecyclerView) list.findViewById(R.id.imageRecyclerView)).getChildAt(0).findViewById(R.id.imageView5).performClick();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        assertEquals("北京 顺义区 光明街道", edit.activityAddressEditMainlandAddress.getText().toString());
        edit.mName.setText("韩梅梅");
        edit.activityAddressEditSubmit.performClick();
        settle();
        back(list, edit);
        assertEquals(2, rows(list));
        // Editing only the name keeps the address first and still default, with two rows.
        assertEquals("韩梅梅|北京 顺义区 光明街道 \n光明街道1号|default", row(list, 0));
    }

    @Test
    public void addressDeletedFromItsEditScreenLeavesTheList() throws Exception {
        logIn();
        AddressListActivity list = (AddressListActivity) fromMineTab(R.id.shouhuodizhi);
        // The second row is a pickup point, shown on one line without the newline format.
        assertEquals("小明|新马路自提点 澳门新马路10号", row(list, 1));
        ((RecyclerView) list.findViewById(R.id.imageRecyclerView)).getChildAt(1).findViewById(R.id.imageView5).performClick();
        AddressEditActivity edit = follow(list, AddressEditActivity.class);
        // The header's right button asks to delete; tv_confirm in the dialog confirms it.
        edit.right.performClick();
        settle();
        edit.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        settle();
        back(list, edit);
        assertEquals(1, rows(list));
        // The deleted row is gone, leaving only the default one.
        assertEquals("小明|北京 顺义区 光明街道 \n光明街道1号|default", row(list, 0));
    }

    /** The older form screen in add mode, logged in, with name, phone and street typed. */
    static EditAddressAvtivity olderFormTyped() throws Exception {
        logIn();
        // The "flag" extra "1" opens the form in add mode.
        EditAddressAvtivity form = start(EditAddressAvtivity.class, new Intent().putExtra("flag", "1"));
        // Layout is needed so rows 0 to 4 exist as children. Row 0 is the name, 1 the phone, 2 the
        // region, 3 the street and 4 the default choice.
        form.recyclerView.measure(0, 0);
        form.recyclerView.layout(0, 0, 1080, 1920);
        ((TextView) form.recyclerView.getChildAt(0).findViewById(R.id.content)).setText("李雷");
        ((TextView) form.recyclerView.getChildAt(1).findViewById(R.id.content)).setText("13900000000");
        ((TextView) form.recyclerView.getChildAt(3).findViewById(R.id.content)).setText("科技园1号");
        return form;
    }

    /** Taps the region row and picks province, city and county in the city picker's lists. */
    static void pickRegion(EditAddressAvtivity form, int... picks) throws Exception {
        // Tapping the region row opens the city picker. Each pick clicks an item in the latest
        // alert dialog: province first, then city, then county.
        form.recyclerView.getChildAt(2).findViewById(R.id.content).performClick();
        for (int pick : picks) {
            // The picker opens the next list as a new dialog, so the latest one is read again for
            // each pick.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
        }
        settle();
    }

    /** The older form screen (no screen of the app opens it): rows typed, region from the city picker. */
    @Test
    public void olderAddressFormAddsARegionPickedInTheCityPicker() throws Exception {
        EditAddressAvtivity form = olderFormTyped();
        // Picks 1, 0, 0 give 广东 深圳 南山区, per the assertion below.
        pickRegion(form, 1, 0, 0);
        assertEquals("广东 深圳 南山区", form.beanList.get(2).getContent());
        form.recyclerView.getChildAt(4).findViewById(R.id.content).performClick();
        // Item 0 of the default dialog sets the row to yes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        form.submitButton.performClick();
        settle();
        assertTrue(form.isFinishing());
        // The list reloads from the server and shows the new address first, as default.
        AddressListActivity list = start(AddressListActivity.class, null);
        assertEquals("李雷|广东 深圳 南山区 \n科技园1号|default", row(list, 0));
    }

    /** The older form: rows whose views are rebound for other rows (the region picked again after the default) keep their contents. */
    @Test
    public void olderAddressFormKeepsTheDefaultWhenTheRegionIsPickedAgain() throws Exception {
        EditAddressAvtivity form = olderFormTyped();
        pickRegion(form, 1, 0, 0);
        form.recyclerView.getChildAt(4).findViewById(R.id.content).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        // the user changes the region: 广东 广州 天河区
        pickRegion(form, 1, 1, 0);
        assertEquals("广东 广州 天河区", form.beanList.get(2).getContent());
        // beanList keeps the default choice even though row views were rebound while the picker
        // dialogs were open.
        assertEquals(form.getString(R.string.shi), form.beanList.get(4).getContent());
        form.submitButton.performClick();
        settle();
        AddressListActivity list = start(AddressListActivity.class, null);
        assertEquals("李雷|广东 广州 天河区 \n科技园1号|default", row(list, 0));
    }

    static View manageRow(ManageAddressActivity manage, int position) {
        // Same layout step as item() in the other tests, on the manage screen's list.
        manage.addressList.measure(0, 0);
        manage.addressList.layout(0, 0, 1080, 1920);
        return manage.addressList.getChildAt(position);
    }

    /** The older manage screen (no screen of the app opens it): set a default, delete one. */
    @Test
    public void olderManageScreenSetsTheDefaultAndDeletes() throws Exception {
        logIn();
        ManageAddressActivity manage = start(ManageAddressActivity.class, null);
        // Row 0 starts as the seed's default address.
        assertEquals("北京 顺义区 光明街道 光明街道1号", ((TextView) manageRow(manage, 0).findViewById(R.id.title)).getText().toString());
        // Makes row 1 the default. The screen is then started again so the order comes fresh from
        // the server.
        manageRow(manage, 1).findViewById(R.id.defult_address_lin).performClick();
        settle();
        manage = start(ManageAddressActivity.class, null);
        assertEquals(2, manage.addressList.getAdapter().getItemCount());
        // the default one comes first now
        assertEquals("北京 顺义区 光明街道 光明街道1号", ((TextView) manageRow(manage, 1).findViewById(R.id.title)).getText().toString());
        manageRow(manage, 1).findViewById(R.id.shanchu_lin).performClick();
        // The delete dialog's button is found by its text, since the test holds no id for it.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deleted row is also removed from the already-open list.
        assertEquals(1, manage.addressList.getAdapter().getItemCount());
    }

    /** The older form in edit mode, opened by the manage screen's edit button. */
    @Test
    public void olderManageScreenEditsAnAddressInTheForm() throws Exception {
        logIn();
        ManageAddressActivity manage = start(ManageAddressActivity.class, null);
        // bianji_lin starts the older form for a result with row 0's address.
        manageRow(manage, 0).findViewById(R.id.bianji_lin).performClick();
        EditAddressAvtivity form = follow(manage, EditAddressAvtivity.class);
        assertEquals("北京 顺义区 光明街道", form.beanList.get(2).getContent());
        form.recyclerView.measure(0, 0);
        form.recyclerView.layout(0, 0, 1080, 1920);
        ((TextView) form.recyclerView.getChildAt(0).findViewById(R.id.content)).setText("韩梅梅");
        form.submitButton.performClick();
        settle();
        back(manage, form);
        assertEquals("韩梅梅", ((TextView) manageRow(manage, 0).findViewById(R.id.name)).getText().toString());
        // the region codes stay with the address
        assertEquals("1|2812|51130", MineFixture.address("1", "provinceValue") + "|" + MineFixture.address("1", "cityValue") + "|" + MineFixture.address("1", "countryValue"));
    }

    /**
     * Depth-first search in child order; returns the first TextView whose text equals the given
     * text, or null if none matches. Checking instanceof inside the loop condition lets leaf views
     * end the loop at once.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
