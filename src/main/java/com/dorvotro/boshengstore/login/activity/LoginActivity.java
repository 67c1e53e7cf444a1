/*
 * Hosts the login and register pages in a two-page ScrollControlViewPager and keeps the tab header
 * in step with the visible page. Both the tab clicks and LoginFragmentCallback, which reaches this
 * activity through the static updateTabs, switch pages through updateTabs, so the page,
 * indicators, text styles and currentIndex change together. initViews sets the starting header for
 * page 0 and initViewPager then opens that page, so the two must agree.
 */
package com.dorvotro.boshengstore.login.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.ScrollControlViewPagerAdapter;
import com.dorvotro.boshengstore.customView.ScrollControlViewPager;
import com.dorvotro.boshengstore.login.fragment.LoginFragment;
import com.dorvotro.boshengstore.login.fragment.RegisterFragment;

import java.util.ArrayList;

import unnamed.LoginFragmentCallback;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

  public ScrollControlViewPager viewPager;

  public LinearLayout loginTab;
  public LinearLayout registerTab;
  public ImageView loginIndicator;
  public ImageView registerIndicator;
  public TextView loginText;
  public TextView registerText;

  public ImageButton returnButton;

  /**
   * Index of the page last selected through updateTabs: 0 login, 1 register.
   */
  public int currentIndex = 0;
  public Context context;
  public LoginFragment loginFragment;

  // Accessor used by the login fragment callback.
  public static void updateTabs(LoginActivity activity, int currentItem, int loginPointVisible,
      int registerPointVisible, int loginTextSize, int registerTextSize, int loginTextColor, int registerTextColor) {
    activity.updateTabs(currentItem, loginPointVisible, registerPointVisible, loginTextSize, registerTextSize,
        loginTextColor, registerTextColor);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    context = this;
    initViews();
    initViewPager();
  }

  public final void initViews() {
    loginTab = (LinearLayout) findViewById(R.id.login_Li);
    registerTab = (LinearLayout) findViewById(R.id.register_Li);
    loginIndicator = (ImageView) findViewById(R.id.login_point);
    registerIndicator = (ImageView) findViewById(R.id.register_point);
    loginText = (TextView) findViewById(R.id.login_text);
    registerText = (TextView) findViewById(R.id.register_text);
    viewPager = (ScrollControlViewPager) findViewById(R.id.scrollControlViewPager);
    returnButton = (ImageButton) findViewById(R.id.return_btn);
    returnButton.setOnClickListener(this);

    // Starting styles match the login tab: size 19 and the dark color for the active label, 13 and
    // the light color for the other.
    loginText.setTextSize(19);
    registerText.setTextSize(13);
    loginText.setTextColor(ContextCompat.getColor(activityContext, R.color.blackTextColorTheme));
    registerText.setTextColor(ContextCompat.getColor(activityContext, R.color.lightWhiteTextColorTheme));

    loginTab.setOnClickListener(this);
    registerTab.setOnClickListener(this);
  }

  public final void initViewPager() {
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    // Page order is fixed: index 0 is the login fragment and index 1 the register fragment, which
    // the tab handlers rely on.
    loginFragment = new LoginFragment();
    loginFragment.setRegisterListener(new LoginFragmentCallback(this));
    fragmentList.add(loginFragment);
    fragmentList.add(new RegisterFragment());
    ScrollControlViewPagerAdapter adapter =
        new ScrollControlViewPagerAdapter(getSupportFragmentManager(), fragmentList);
    viewPager.setAdapter(adapter);
    // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
    viewPager.setOffscreenPageLimit(2);
    // Passing false jumps without the scroll animation; updateTabs does the same.
    viewPager.setCurrentItem(0, false);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.login_Li:
        // The visibility arguments are View constants: 0 is VISIBLE and 4 is INVISIBLE, so only
        // the active tab's indicator shows while the other keeps its space.
        updateTabs(0, 0, 4, 19, 13, R.color.blackTextColorTheme, R.color.lightWhiteTextColorTheme);
        break;
      case R.id.register_Li:
        updateTabs(1, 4, 0, 13, 19, R.color.lightWhiteTextColorTheme, R.color.blackTextColorTheme);
        break;

      case R.id.return_btn:
        LoginActivity.this.finish();
        break;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is handled on key down and finishes directly, returning true so the default back
    // handling does not also run.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Colors are passed as resource ids and resolved here through ContextCompat with the inherited
   * activityContext.
   */
  public final void updateTabs(int currentItem, int loginPointVisible, int registerPointVisible, int loginTextSize,
      int registerTextSize, int loginTextColor, int registerTextColor) {
    viewPager.setCurrentItem(currentItem, false);
    loginIndicator.setVisibility(loginPointVisible);
    registerIndicator.setVisibility(registerPointVisible);
    loginText.setTextSize(loginTextSize);
    registerText.setTextSize(registerTextSize);
    loginText.setTextColor(ContextCompat.getColor(activityContext, loginTextColor));
    registerText.setTextColor(ContextCompat.getColor(activityContext, registerTextColor));
    currentIndex = currentItem;
  }
}
