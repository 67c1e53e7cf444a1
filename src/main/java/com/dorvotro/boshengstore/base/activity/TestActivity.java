package com.dorvotro.boshengstore.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.AlipayPayClickListener;
import unnamed.TestActivityClickListener;

/**
 * Test screen (also opened from a push notification): the text fetches a token, the button pays;
 * pay (1) and auth (0x2) results come to the handler and show in the text.
 */
public class TestActivity extends BaseActivity {
    public TextView textView;
    public Handler handler = new Handler(msg -> {
        textView.setText(String.valueOf(msg.obj));
        return true;
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        textView = findViewById(R.id.textView);
        textView.setOnClickListener(new TestActivityClickListener(this));
        findViewById(R.id.pay).setOnClickListener(new AlipayPayClickListener(this));
    }

    public static Handler getHandler(TestActivity activity) {
        return activity.handler;
    }

    public static TextView getTextView(TestActivity activity) {
        return activity.textView;
    }
}
