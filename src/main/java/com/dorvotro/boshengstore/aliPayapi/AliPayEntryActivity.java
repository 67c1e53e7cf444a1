/*
 * Shows the payment result named by the "result_code" extra. A cancel (-2) or a failure (-1) shows
 * a message and toast, broadcasts "pay_failed" and closes at once. Success (0) shows the icon and
 * waits: the confirm bar broadcasts "pay_success", while Back opens the order list and finishes
 * the tracked activities. Any other code, including the default 99 when the extra is absent,
 * leaves the layout unchanged.
 */
package com.dorvotro.boshengstore.aliPayapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.activity.OrderActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.BaseApplication;

import unnamed.ToastHelper;

/**
 * 支付结果页面，根据 result_code 显示支付结果并广播通知
 */
public class AliPayEntryActivity extends BaseActivity implements View.OnClickListener {
	public int resultCode;
	public TextView confirmButton;
	public ToastHelper payToast;
	public ImageView successIcon;
	public TextView resultText;

	/**
	 * The result goes out on the "com.pay.turnToOrderActivity" action under the "from" extra, and
	 * the page closes right after sending.
	 */
	public final void sendResultBroadcast(String result) {
		Intent intent = new Intent("com.pay.turnToOrderActivity");
		intent.putExtra("from", result);
		//将支付结果广播出去
		sendBroadcast(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.yellowBar:
				// Only a successful payment reacts to the confirm bar; for every other code the
				// tap does nothing.
				if (resultCode != -2 && resultCode != -1) {
					switch (resultCode) {
						case 0:
							sendResultBroadcast("pay_success");
							break;
						default:
							break;
					}
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_success);
		payToast = new ToastHelper();
		confirmButton = (TextView) findViewById(R.id.yellowBar);
		confirmButton.setOnClickListener(this);
		successIcon = (ImageView) findViewById(R.id.pay_success_icon);
		resultText = (TextView) findViewById(R.id.pay_result);
		resultCode = getIntent().getIntExtra("result_code", 99);
		switch (resultCode) {
			case -2:   //用户取消支付
				successIcon.setVisibility(View.GONE);
				resultText.setText(getString(R.string.yong_hu_qu_xiao));
				payToast.show(activityContext, getString(R.string.qu_xiao_zhi_fu));
				sendResultBroadcast("pay_failed");
				break;
			case -1:
				successIcon.setVisibility(View.GONE);
				resultText.setText(getString(R.string.zhi_fu_sh_bai));
				// The failure toast appends the "payResult" extra to the failure text.
				payToast.show(activityContext, getString(R.string.pay_failed) + getIntent().getStringExtra("payResult"));
				sendResultBroadcast("pay_failed");
				break;
			case 0:
				successIcon.setVisibility(View.VISIBLE);
				resultText.setText(getString(R.string.fu_kuan_cheng_gong));
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent keyEvent) {
		// Only on success does Back open OrderActivity at tab position 2 and finish all tracked
		// activities; in every other case the key is handled as usual.
		if (resultCode == 0 && i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent(activityContext, OrderActivity.class);
			intent.putExtra("position", 2);
			startActivity(intent);
			BaseApplication.getActivityManager().finishAll();
			return true;
		}
		return super.onKeyDown(i, keyEvent);
	}
}
