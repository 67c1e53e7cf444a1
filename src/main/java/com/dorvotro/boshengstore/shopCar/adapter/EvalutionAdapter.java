/*
 * Binds the evaluations held in one EvalutionBean into rows built by CBaseRecyclerViewAdapter.
 * getDataCount gives the row count from getDatas, and bindData fills the row for one index of that
 * list. Each row shows a circle-cropped avatar, the user name, a star rating, the evaluation text
 * and a slice of the creation time.
 */
package com.dorvotro.boshengstore.shopCar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.CBaseRecyclerViewAdapter;
import com.dorvotro.boshengstore.base.CBaseViewHolder;
import com.dorvotro.boshengstore.bean.EvalutionBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class EvalutionAdapter extends CBaseRecyclerViewAdapter<EvalutionBean>{



    /**
     * Kept for the Glide calls; the same context also goes to the base class constructor.
     */
    public Context context12;

    /**
     * These view fields are overwritten on every bind, so they always refer to the most recently
     * bound row.
     */
    public ImageView headImage;
    public TextView userName;
    public RatingBar ratingBar;
    public TextView content;
    public TextView time;


    public EvalutionAdapter(Context context, EvalutionBean data, int layoutId) {
        super(context, data, layoutId);

        this.context12 = context;


    }



    @Override
    public int getDataCount(EvalutionBean data) {
        return data.getDatas().size()==0? 0 : data.getDatas().size();
    }



    @Override
    public void bindData(CBaseViewHolder holder, EvalutionBean data, int position) {

        headImage = (ImageView) holder.getView(R.id.head_image);
        userName = (TextView) holder.getView(R.id.userName);
        ratingBar = (RatingBar) holder.getView(R.id.storeRatingBar);
        content = (TextView) holder.getView(R.id.content);
        time = (TextView) holder.getView(R.id.time);

        // A failed avatar load shows no_pic, circle-cropped like the avatar.
        RequestOptions options = new RequestOptions().circleCrop().error(R.drawable.no_pic);

        Glide.with(context12)
                .load(data.getDatas().get(position).getEvaluationAvatar())
                .apply(options)
                .into(headImage);
        userName.setText(""+data.getDatas().get(position).getEvaluationUser());

        ratingBar.setRating(data.getDatas().get(position).getEvaluationLevel());
        content.setText(""+data.getDatas().get(position).getEvaluations());


        // Keeps characters 5 through 9 of the creation time; a string shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        time.setText(data.getDatas().get(position).getCreateTime().substring(5,10));

    }


}
