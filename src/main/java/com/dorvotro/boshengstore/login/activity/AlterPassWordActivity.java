/*
 * Shows the change-password screen: onCreate inflates its layout before initTitleBar, which looks
 * up the title_bar views contained in it.
 */
package com.dorvotro.boshengstore.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.AlterPasswordCloseListener;

public class AlterPassWordActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_alter_pass_word);
    initTitleBar();
  }

  public final void initTitleBar() {
    (findViewById(R.id.title_bar).findViewById(R.id.return_btn)).setOnClickListener(new AlterPasswordCloseListener(this));
    TextView title = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title);
    title.setText(getString(R.string.xiu_gai_mi_ma));
  }
}
