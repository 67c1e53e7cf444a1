/*
 * Binds one product's customer reviews into list rows, each showing a reviewer avatar, name, star
 * rating, review text and up to three pictures. The whole ProductDetailsBean is the adapter's
 * data, and a row's position is the index into its evaluation list. bindData first stores the
 * row's views in shared fields, then calls bindEvaluation, which reads those fields, so the two
 * must run in that order for every row.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.ProductDetailsBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageUrlUtil;
import unnamed.Logger4;
import unnamed.RoundedCornersTransform;

/**
 * 评价
 */
public class ShopcarEvalutionAdapter extends CBaseRecyclerViewAdapter<ProductDetailsBean> {

    public Context context;


    public ShopcarEvalutionAdapter(Context context, ProductDetailsBean list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.context = context;
    }

    /**
     * These fields hold only the row currently being bound and are overwritten by each bindData
     * call.
     */
    public ImageView headImage;
    public TextView userNameView;
    public RatingBar ratingBar;
    public TextView evaluationText;
    public LinearLayout picLayout;
    public ImageView picImage1;
    public ImageView picImage2;
    public ImageView picImage3;

    @Override
    public void bindData(CBaseViewHolder holder, ProductDetailsBean itemData, int position) {

        // Header and body views sit inside the shopcar_evalution_head and shopcar_evalution_body
        // containers, so each is found within its container.
        headImage = holder.getView(R.id.shopcar_evalution_head).findViewById(R.id.head_image);
        userNameView = holder.getView(R.id.shopcar_evalution_head).findViewById(R.id.userName);
        ratingBar = holder.getView(R.id.shopcar_evalution_head).findViewById(R.id.storeRatingBar);
        evaluationText = holder.getView(R.id.shopcar_evalution_body).findViewById(R.id.evalution_textView);

        picImage1 = holder.getView(R.id.imageView1);
        picImage2 = holder.getView(R.id.imageView2);
        picImage3 = holder.getView(R.id.imageView3);

        picLayout = holder.getView(R.id.lin);


        bindEvaluation(itemData, position);
    }

    public final void bindEvaluation(ProductDetailsBean itemData, int position) {
        // Every value comes from the review at index position, so position must be below the
        // evaluation list's size; with getDataCount capping rows at two, position is 0 or 1.
        String evaluationAvatar = itemData.getDataByID().getEvaluationList().get(position).getEvaluationAvatar();
        String evaluationUser = itemData.getDataByID().getEvaluationList().get(position).getEvaluationUser();
        int evaluationLevel = itemData.getDataByID().getEvaluationList().get(position).getEvaluationLevel();
        String evaluations = itemData.getDataByID().getEvaluationList().get(position).getEvaluations();
        String picPath = itemData.getDataByID().getEvaluationList().get(position).getPicPath();

        RequestOptions options = null;

        // A checked UnsupportedEncodingException can only come from the RoundedCornersTransform
        // constructor here; if it is thrown, options stays null.
        try {
            RequestOptions options1 = new RequestOptions()
                    .centerCrop().placeholder(R.drawable.touxiang_defult);
            options = RequestOptions.bitmapTransform(new RoundedCornersTransform(context, 30));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // With no avatar, the bundled no_pic drawable is decoded and loaded with the same
        // rounded-corner options as a real avatar.
        if (TextUtils.isEmpty(evaluationAvatar)) {
            Glide.with(context.getApplicationContext())
                    .load(BitmapFactory.decodeResource(context.getResources(), R.drawable.no_pic))
                    .apply(options)
                    .into(headImage);
        } else {
            // Avatar values are turned into full URLs by ImageUrlUtil, while review pictures below
            // are loaded from their raw strings.
            Glide.with(context.getApplicationContext())
                    .load(ImageUrlUtil.getImageUrl(evaluationAvatar))
                    .apply(options)
                    .into(headImage);
        }

        userNameView.setText(evaluationUser);
        // The integer level becomes the star count, e.g. level 4 gives a rating of 4.0.
        ratingBar.setRating((float) (evaluationLevel * 1.0));
        evaluationText.setText(evaluations);
        // Rows are recycled, so the VISIBLE branch is needed to undo a GONE left by an earlier
        // review.
        if (TextUtils.isEmpty(evaluations)) {
            evaluationText.setVisibility(View.GONE);
        } else {
            evaluationText.setVisibility(View.VISIBLE);
        }

        // picPath must not be null. For example, "a.jpg,,b.jpg, " splits to "a.jpg", "", "b.jpg",
        // " ", and the loop keeps only "a.jpg" and "b.jpg"; kept entries are not trimmed.
        String[] s = picPath.split(",");


        List<String> list = new ArrayList<>();

        for (int i = 0; i < s.length; i++) {
            Logger4.log("asdasda12312423523sd", s[i]);
            if (!TextUtils.isEmpty(s[i].trim())) {
                list.add(s[i]);
            }
        }

        RequestOptions options2 = new RequestOptions()
                .centerCrop().error(R.drawable.no_pic);

        Logger4.log("ouiqwhduiq323hwd", s.length + "");

        // Pictures beyond the third are ignored, and unused slots are cleared so a recycled row
        // does not keep an earlier image. A list with no usable entries hides the whole picture
        // row.
        switch (Math.min(list.size(), 3)) {
            case 0:
                picLayout.setVisibility(View.GONE);

                break;
            case 1:
                picLayout.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load(list.get(0)).apply(options2).into(picImage1);
                picImage2.setImageDrawable(null);
                picImage3.setImageDrawable(null);
                break;
            case 2:
                picLayout.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load(list.get(0)).apply(options2).into(picImage1);
                Glide.with(context.getApplicationContext()).load(list.get(1)).apply(options2).into(picImage2);
                picImage3.setImageDrawable(null);
                break;
            case 3:
                picLayout.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load(list.get(0)).apply(options2).into(picImage1);
                Glide.with(context.getApplicationContext()).load(list.get(1)).apply(options2).into(picImage2);
                Glide.with(context.getApplicationContext()).load(list.get(2)).apply(options2).into(picImage3);
                break;
        }


    }

    /**
     * Returns min(size, 2): no reviews gives 0 rows, one gives 1, and five still give 2.
     */
    @Override
    public int getDataCount(ProductDetailsBean list) {

        if (list.getDataByID().getEvaluationList().size() == 0) {
            return 0;
        } else {
            return 1 == list.getDataByID().getEvaluationList().size() ? 1 : 2;
        }


    }
}
