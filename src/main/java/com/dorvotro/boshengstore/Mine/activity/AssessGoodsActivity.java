/*
 * Lets the user rate a bought item with stars, write a comment and choose to post anonymously,
 * then submit. The item image, name and description come from intent extras. The first star bar
 * sets starScore and the matching text, and ContentTextWatcher2 reaches the character counter
 * through getContentNumText. Submit sends the order id, sku extra, score, comment and anonymity
 * flag to insertEvaluation, and SubmitAssessCallback handles the result.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.customView.StarBar;

import com.bumptech.glide.Glide;
import unnamed.ApiClient;
import unnamed.ToastUtils;
import unnamed.ContentTextWatcher2;
import unnamed.SubmitAssessCallback;

/**
 * 评价 商品
 */
public class AssessGoodsActivity extends BaseActivity implements View.OnClickListener, StarBar.OnStarChangeListener {

    private ImageView goodsIcon, isCheckIcon;
    private TextView goodsName, goodsDesc, contentNumText, assessText1, assessText2, assessText3, assessText4;
    private EditText contentEdit;
    private StarBar starBar1, starBar2, starBar3, starBar4;
    /**
     * Flipped by a tap on either the check icon or its second target.
     */
    private boolean isAnonymous = false;
    /**
     * -1 means no rating has been chosen. Submit is refused until onStarChange sets a real score.
     */
    private int starScore = -1;

    public static TextView getContentNumText(AssessGoodsActivity activity) {
        return activity.contentNumText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_goods);
        initViews();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.ping_jia_shang_pin));
        findViewById(R.id.return_btn).setOnClickListener(this);
        goodsIcon = (ImageView) findViewById(R.id.activity_assess_goods_icon);
        goodsName = (TextView) findViewById(R.id.activity_assess_goods_name);
        goodsDesc = (TextView) findViewById(R.id.activity_assess_goods_desc);
        contentEdit = (EditText) findViewById(R.id.activity_assess_goods_content);
        contentNumText = (TextView) findViewById(R.id.activity_assess_goods_contentNum);
        starBar1 = (StarBar) findViewById(R.id.starBar_1);
        starBar2 = (StarBar) findViewById(R.id.starBar_2);
        starBar3 = (StarBar) findViewById(R.id.starBar_3);
        starBar4 = (StarBar) findViewById(R.id.starBar_4);
        starBar1.setTouchable(true);
        starBar2.setTouchable(true);
        starBar3.setTouchable(true);
        starBar4.setTouchable(true);
        starBar1.setIntegerMark(true);
        starBar2.setIntegerMark(true);
        starBar3.setIntegerMark(true);
        starBar4.setIntegerMark(true);
        assessText1 = (TextView) findViewById(R.id.activity_assess_goods_assess_1);
        assessText2 = (TextView) findViewById(R.id.activity_assess_goods_assess_2);
        assessText3 = (TextView) findViewById(R.id.activity_assess_goods_assess_3);
        assessText4 = (TextView) findViewById(R.id.activity_assess_goods_assess_4);
        isCheckIcon = (ImageView) findViewById(R.id.activity_assess_goods_isCheck);
        isCheckIcon.setOnClickListener(this);
        findViewById(R.id.activity_assess_goods_isCheck2).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        // The "pics" extra must be present, because split is called on it directly. Only the first
        // comma-separated entry is loaded; a value without a comma yields just that one entry.
        String pics = getIntent().getStringExtra("pics");
        String[] picsArray = pics.split(",");
        Glide.with(activityContext).load(picsArray[0])
                .into(goodsIcon);
        goodsName.setText(getIntent().getStringExtra("name"));
        goodsDesc.setText(getIntent().getStringExtra("desc"));
        // Only the first star bar reports changes, so only its value reaches starScore and
        // assessText1.
        starBar1.setOnStarChangeListener(this);

        contentEdit.addTextChangedListener(new ContentTextWatcher2(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                this.finish();
                break;

            case R.id.activity_assess_goods_isCheck:
            case R.id.activity_assess_goods_isCheck2:
                // The icon is chosen from the value before the flip. For example, with isAnonymous
                // false the checked drawable is shown, and the flag then becomes true.
                isCheckIcon.setImageDrawable(ContextCompat.getDrawable(activityContext, isAnonymous ?
                        R.drawable.cancel_order_reason_un : R.drawable.cancel_order_reason));
                isAnonymous = !isAnonymous;
                break;

            case R.id.submit:
                if (starScore == -1) {
                    ToastUtils.showToast(getString(R.string.qing_xuan_ze_shang_pin_ping_fen));
                } else {
                    // The score is sent as text: a rating of 4 goes as "4". The comment is sent
                    // untrimmed and may be empty.
                    ApiClient.getInstance().insertEvaluation(getIntent().getStringExtra("orderId"),
                            getIntent().getStringExtra("sukInfoId"),
                            starScore + "",
                            contentEdit.getText().toString(),
                            isAnonymous,
                            new SubmitAssessCallback(this));
                }
                break;
        }
    }

    @Override
    public void onStarChange(float v) {
        Log.e("sss", "onStarChange: "+ v);
        // The float is cut to an int, so 3.0 becomes 3 and shows the "yi_ban" text. Any value
        // outside 1 to 5, such as 0, leaves str empty and clears the label.
        starScore = (int) v;
        String str = "";
        switch (starScore) {
            case 1: {
                str = getString(R.string.fei_chang_cha);
                break;
            }
            case 2: {
                str = getString(R.string.cha);
                break;
            }
            case 3: {
                str = getString(R.string.yi_ban);
                break;
            }
            case 4: {
                str = getString(R.string.man_yi);
                break;
            }
            case 5: {
                str = getString(R.string.fei_chang_man_yi);
                break;
            }
        }
        assessText1.setText(str);
    }
}
