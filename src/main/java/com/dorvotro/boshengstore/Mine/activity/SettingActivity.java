/*
 * Shows and edits the user's profile as four rows: avatar, nickname, gender and birthday. onCreate
 * requests the profile with a PersonInfoCallback bound to this activity, and initSettingList
 * builds the rows from personInfo, so personInfo must be set first. Picked images arrive in
 * onSuccess, which shows the first one in row 0 and uploads each on its own thread; the upload
 * stores its server path in avatarPath. saveProfile sends rows 1–3 together with avatarPath, or
 * with the stored avatar when no upload has set it. Edits made on other screens come back through
 * onActivityResult, which rewrites row content and then refreshes the adapter.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.adapter.SettingAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.PersonInfoBean;
import com.dorvotro.boshengstore.bean.SettingBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOrFragment;
import unnamed.ApiClient;
import unnamed.DialogUtil;
import unnamed.EntryList;
import unnamed.ImageConfig;
import unnamed.ImageItem;
import unnamed.Logger4;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionRequest2;
import unnamed.PersonInfoAsyncCallback;
import unnamed.PersonInfoCallback;
import unnamed.PreferenceUtils;
import unnamed.PresenterModule;
import unnamed.ProxyInvocationHandler;
import unnamed.ReleasePresenter;
import unnamed.SaveProfileCallback;
import unnamed.SettingExitClickListener;
import unnamed.SettingItemClickListener;
import unnamed.SettingLayoutManager;

/**
 * 个人信息页面管理
 */
public class SettingActivity extends BaseActivity implements ReleasePresenter.PresenterCallback, PermissionCallback, View.OnClickListener {
    /**
     * Request left waiting by checkPermission; it is handed back to PermissionManager.handleResult
     * in onRequestPermissionsResult.
     */
    public PermissionRequest2 pendingRequest;
    /**
     * Created lazily by initPresenter; the lifecycle overrides call that method instead of reading
     * this field, so they never see it null.
     */
    public ReleasePresenter presenter;
    public Button quitButton;
    public TextView saveButton;
    public RecyclerView recyclerView;
    public SettingAdapter adapter;
    /**
     * Rows in fixed order: 0 avatar, 1 nickname, 2 gender, 3 birthday. onActivityResult and
     * saveProfile address rows by these indexes, so reordering initSettingList changes what they
     * read and write.
     */
    public ArrayList<SettingBean> settingBeans;
    public Context context;
    /**
     * Loading dialog of the latest fetchPersonInfo or saveProfile call; loadPersonInfo keeps its
     * dialog in a local variable instead.
     */
    public Dialog dialog;
    /**
     * Must be set before initSettingList or saveProfile runs, because both call getData() on it.
     */
    public PersonInfoBean personInfo;
    /**
     * 头像相关
     */
    public Uri imageUri;
    /**
     * Local path of the most recently picked image; each AvatarPathThread reads it when the thread
     * runs, not when it is started.
     */
    public String imagePath;
    /**
     * Server path returned by uploadFile, written from AvatarPathThread's background thread; while
     * it is empty, saveProfile falls back to the avatar in personInfo.
     */
    public String avatarPath;
    public String avatarBaseUrl = "https://oss.shop.example/images/avatar/";
    /**
     * Prefix removed from the stored avatar URL in saveProfile, so that only the relative path is
     * sent.
     */
    public String ossBaseUrl = "https://oss.shop.example/";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The presenter sees the result before the superclass does and before this activity's own
        // handling.
        initPresenter().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 puts the returned userName into row 4, but only if the list has more than
                // four rows; otherwise no row changes.
                case 1:
                    String userName = data.getStringExtra("userName");
                    if (settingBeans.size() > 4) {
                        settingBeans.get(4).setContent(userName);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Code 2 puts the returned nickName into row 1 with no size check, so the rows
                // must already be built.
                case 2:
                    String nickName = data.getStringExtra("nickName");
                    settingBeans.get(1).setContent(nickName);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quit:
                // Quit clears the info that PreferenceUtils stores and then closes the screen.
                PreferenceUtils.clearInfo(context);
                finish();
                break;
            case R.id.save:
                saveProfile(0, "");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter restores its state before super.onCreate runs.
        initPresenter().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // context must be set before loadPersonInfo, which uses it to build its dialog.
        context = this;
        loadPersonInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event counts; repeats from holding the key do nothing. The
                // screen closes with RESULT_OK for the caller.
                if (event.getRepeatCount() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // parseResult converts the raw arrays into a result, and handleResult passes it with the
        // stored request back to this activity's callbacks.
        PermissionManager.handleResult(this, PermissionManager.parseResult(requestCode, permissions, grantResults), pendingRequest, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter saves its state before the superclass does.
        initPresenter().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(EntryList gp) {
        ArrayList<ImageItem> mSelectPath = gp.getItems();
        ArrayList<String> imgPaths = new ArrayList<>();
        // Each picked image gets its own upload thread, which reads the shared imagePath when it
        // starts running.
        for (int i = 0; i < mSelectPath.size(); i++) {
            imagePath = mSelectPath.get(i).getPath();
            Logger4.log("qiowueoquweoyqwe", imagePath);
            Logger4.log("qiowueoquweoyqwe", Environment.getExternalStorageDirectory().getAbsolutePath());
            imgPaths.add(imagePath);
            new AvatarPathThread().start();
        }
        // Only the first picked image is shown in row 0; an empty selection leaves the row
        // unchanged.
        if (imgPaths.size() != 0) {
            settingBeans.get(0).setImagePath(imgPaths.get(0));
            adapter.notifyItemChanged(0);
        }
        Logger4.log("hdueuyryrhdfhdf", imgPaths.toString());
    }

    @Override
    public void onFailure(EntryList gp, String msg) {

    }

    public final void createImageUri() {
        // The file name is the current time in milliseconds, so each call gets a new file; the
        // boshengStore folder is created if it is missing.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "/boshengStore/" + System.currentTimeMillis() + ".jpg");
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context, "com.dorvotro.boshengstore.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
    }

    /**
     * Own crop is set, with a 100 × 100 target.
     */
    public final ImageConfig buildCompressOptions() {
        ImageConfig.ImageConfigBuilder builder = new ImageConfig.ImageConfigBuilder();
        builder.setWidth(100);
        builder.setHeight(100);
        builder.setOwnCrop(true);
        return builder.build();
    }

    public ReleasePresenter initPresenter() {
        // Builds the presenter once through a proxy bound to a PresenterModule for this activity;
        // later calls return the same instance.
        if (presenter == null) {
            presenter = (ReleasePresenter) ProxyInvocationHandler
                    .create(SettingActivity.this)
                    .bind(new PresenterModule(this, SettingActivity.this));
        }
        return presenter;
    }

    public final void loadPersonInfo() {
        // The dialog is handed to fetchPersonalInfo together with a PersonInfoCallback that
        // receives this activity.
        Dialog dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().fetchPersonalInfo(context, dialog, new PersonInfoCallback(this));
    }

    public final void fetchPersonInfo() {
        // Unlike loadPersonInfo, the dialog is kept in the field and not passed to the call, so it
        // is reachable only through this activity.
        dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        ApiClient.getInstance().fetchPersonalInfoAsync(new PersonInfoAsyncCallback(this));
    }

    public final void initTitleBar() {
        // Both views are looked up inside R.id.title_bar; its return button closes the screen
        // through SettingExitClickListener.
        findViewById(R.id.title_bar).findViewById(R.id.return_btn)
                .setOnClickListener(new SettingExitClickListener(this));
        ((TextView) findViewById(R.id.title_bar).findViewById(R.id.title))
                .setText(getString(R.string.ge_ren_she_zhi));
    }

    /**
     * Needs personInfo to be loaded. Row 0 gets flag "0" and the avatar image; rows 1–3 get flag
     * "1", text content and an empty image path.
     */
    public final void initSettingList() {
        quitButton = (Button) findViewById(R.id.quit);
        quitButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        settingBeans = new ArrayList<>();
        SettingBean settingBean = new SettingBean();
        settingBean.setTitle(getString(R.string.tou_xiang));
        settingBean.setContent("");
        settingBean.setFlag("0");
        settingBean.setImagePath(personInfo.getData().getAvatar());
        SettingBean settingBean1 = new SettingBean();
        settingBean1.setTitle(getString(R.string.ni_cheng));
        settingBean1.setContent(personInfo.getData().getNickName());
        settingBean1.setFlag("1");
        settingBean1.setImagePath("");
        SettingBean settingBean2 = new SettingBean();
        settingBean2.setTitle(getString(R.string.xing_bie));
        // Only "W" selects R.string.nv; any other sex value, null included, shows R.string.nan.
        if ("W".equals(personInfo.getData().getSex())) {
            settingBean2.setContent(getString(R.string.nv));
        } else {
            settingBean2.setContent(getString(R.string.nan));
        }
        settingBean2.setFlag("1");
        settingBean2.setImagePath("");
        SettingBean settingBean3 = new SettingBean();
        settingBean3.setTitle(getString(R.string.chu_sheng_ri_qi));
        settingBean3.setContent(personInfo.getData().getBirthday());
        settingBean3.setFlag("1");
        settingBean3.setImagePath("");
        // The insertion order fixes the row indexes that the rest of the class uses.
        settingBeans.add(settingBean);
        settingBeans.add(settingBean1);
        settingBeans.add(settingBean2);
        settingBeans.add(settingBean3);
        recyclerView = (RecyclerView) findViewById(R.id.bottomRecyclerView);
        adapter = new SettingAdapter(context, settingBeans);
        SettingLayoutManager layoutManager = new SettingLayoutManager(this, context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new SettingItemClickListener(this));
    }

    @Override
    public PermissionManager.PermissionResult checkPermission(PermissionRequest2 pr) {
        PermissionManager.PermissionResult perm = PermissionManager.checkPermission(ActivityOrFragment.from(this), pr.getTarget());
        if (PermissionManager.PermissionResult.WAIT.equals(perm)) {
            pendingRequest = pr;
        }
        return perm;
    }

    public final void saveProfile(int flag, String sex) {
        dialog = DialogUtil.createLoadingDialog(context, getString(R.string.jia_zai_zhong___));
        String genDer = "";
        // Gender is sent as "M" only when row 2 shows R.string.nan, and any other text sends "W";
        // this is the reverse of the mapping in initSettingList.
        if (getString(R.string.nan).equals(settingBeans.get(2).getContent())) {
            genDer = "M";
        } else {
            genDer = "W";
        }
        String avatar = "";
        // With no uploaded path, the stored avatar is reused after removing ossBaseUrl and any
        // query string. For example, "images/avatar/a.jpg?v=2" has '?' at index 19, so str becomes
        // "images/avatar/a.jpg".
        if (TextUtils.isEmpty(avatarPath)) {
            avatar = personInfo.getData().getAvatar().replace(ossBaseUrl, "");
            List<String> list = new ArrayList<>();
            // The path is split into one-character strings so each can be tested; the first '?'
            // found ends the loop.
            for (int i = 0; i < avatar.length(); i++) {
                String word = avatar.charAt(i) + "";
                list.add(word);
            }
            // Without a query string the whole path is kept
            String str = avatar;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).contains("?")) {
                    str = avatar.substring(0, i);
                    break;
                }
            }
            Logger4.log("qiwudh8923yr923r", str);
            avatar = str.replace(ossBaseUrl, "");
        } else {
            // A path uploaded by AvatarPathThread takes precedence over the stored avatar.
            avatar = avatarPath;
        }
        Logger4.log("0293ur0934tu9834tu", avatar);
        Logger4.log("qouwye123uiqwye", settingBeans.get(1).getContent());
        // Sends the nickname (row 1), the gender code, the birthday (row 3), the user id and the
        // avatar path; SaveProfileCallback receives the response along with this activity.
        ApiClient.getInstance().editUserInfo(context, dialog,
                settingBeans.get(1).getContent(), genDer, settingBeans.get(3).getContent(),
                personInfo.getData().getId(), avatar, new SaveProfileCallback(this));
    }

    /*
    * 上传头像
    * */
    class AvatarPathThread extends Thread {
        /**
         * uploadFile returns its result directly, so it is called on this thread and not on the UI
         * thread.
         */
        @Override
        public void run() {
            // The remote name is the local path minus the external-storage boshengStore folder,
            // e.g. "<storage>/boshengStore/123.jpg" becomes "123.jpg"; a path outside that folder
            // is used whole as the name.
            avatarPath = ApiClient.getInstance().uploadFile(imagePath, imagePath.replace(Environment.getExternalStorageDirectory().getAbsolutePath() + "/boshengStore/", ""));
            Logger4.log("qwqweqweiopqwe", avatarPath);
        }
    }
}
