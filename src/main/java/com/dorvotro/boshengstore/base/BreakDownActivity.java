/*
 * Error screen that sets its own layout, since the inherited getLayoutId returns 0. It then adds a
 * placeholder, built from the "msg" intent extra and a fixed image, to the container.
 */
package com.dorvotro.boshengstore.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.R;

import unnamed.EmptyViewBuilder;

public class BreakDownActivity extends BaseActivity {
    public String message;
    public LinearLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_down);    //进行布局的强制性设置
        // Null when the starting intent carries no such extra.
        message = getIntent().getStringExtra("msg");
        container = (LinearLayout) findViewById(R.id.lin);  //获取到容器中
        View view = EmptyViewBuilder.build(BreakDownActivity.this, message, R.drawable.servers_breakdown, null);
        container.addView(view);
    }
}
