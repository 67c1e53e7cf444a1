/*
 * Adapts a CommunityEvalutionBean into a two-level expandable list. Each entry of getDatas() is a
 * top-level comment row, and its IChildCommentList holds the reply rows under it. Both row kinds
 * are bound through view holders cached in the row's tag. Each row gets a Glide head image, a
 * month-day stamp, a like label with an inline icon span, and a delete button visible only when
 * the bean marks the viewer as author. Clicks go to separate listener classes that receive this
 * adapter and read its state through the static accessors. Deletions pass through a confirmation
 * dialog, and sendRefreshMessage posts message 273 to the RefreshHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.CommunityEvalutionBean;

import java.io.Serializable;

/**
 * Every count and row binding reads bean directly, so edits to the bean show up once the list is
 * told to redraw.
 */
public class CommunityEvaluationAdapter extends BaseExpandableListAdapter {
    /**
     * Both spans are built once in the constructor and shared by every row: likedSpan for liked
     * rows, unlikedSpan for the rest.
     */
    public ImageSpan likedSpan;
    public ImageSpan unlikedSpan;
    public Context context;
    /**
     * bean is the only data source, and group and child positions index straight into getDatas()
     * and each entry's IChildCommentList.
     */
    public CommunityEvalutionBean bean;
    /**
     * The RefreshHandler is given this adapter; sendRefreshMessage is the only method here that
     * sends to it.
     */
    public Handler handler = new RefreshHandler(this);
    /**
     * likeListener stays null until setLikeListener is called, so anything reading it through
     * getLikeListener must allow for null; the same holds for replyListener.
     */
    public LikeListener likeListener = null;
    public ReplyListener replyListener = null;
    /**
     * replyHelper is created in the constructor and is reachable from outside only through
     * getReplyHelper.
     */
    public ToastHelper replyHelper;

    public interface LikeListener {
        /**
         * The group and child positions identify the row whose like was toggled, alongside the
         * token and id.
         */
        void onLike(String token, String id, int groupPosition, int childPosition);
    }

    public interface ReplyListener {
        void onReply(String token, String id);
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * The constructor sizes both like icons to 50 by 50 pixels with setBounds, because ImageSpan
     * draws its drawable at the drawable's bounds. Without those bounds the icons would have no
     * size.
     */
    public CommunityEvaluationAdapter(Context context, CommunityEvalutionBean bean) {
        this.context = context;
        this.bean = bean;
        replyHelper = new ToastHelper();
        Drawable drawable = context.getResources().getDrawable(R.drawable.like_dark);
        drawable.setBounds(0, 0, 50, 50);
        unlikedSpan = new ImageSpan(drawable);
        Drawable likedDrawable = context.getResources().getDrawable(R.drawable.like_red);
        likedDrawable.setBounds(0, 0, 50, 50);
        likedSpan = new ImageSpan(likedDrawable);
    }

    /**
     * Static pass-throughs that take the adapter as an argument and return one of its fields or
     * call one of its methods.
     */
    public static CommunityEvalutionBean getBean(CommunityEvaluationAdapter adapter) {
        return adapter.bean;
    }

    public static ReplyListener getReplyListener(CommunityEvaluationAdapter adapter) {
        return adapter.replyListener;
    }

    public static LikeListener getLikeListener(CommunityEvaluationAdapter adapter) {
        return adapter.likeListener;
    }

    public static ToastHelper getReplyHelper(CommunityEvaluationAdapter adapter) {
        return adapter.replyHelper;
    }

    public static Context getContext(CommunityEvaluationAdapter adapter) {
        return adapter.context;
    }

    public static ImageSpan getLikedSpan(CommunityEvaluationAdapter adapter) {
        return adapter.likedSpan;
    }

    public static ImageSpan getUnlikedSpan(CommunityEvaluationAdapter adapter) {
        return adapter.unlikedSpan;
    }

    /**
     * Forwards to the instance method of the same name.
     */
    public static void showDeleteChildDialog(CommunityEvaluationAdapter adapter, int groupPosition, int childPosition) {
        adapter.showDeleteChildDialog(groupPosition, childPosition);
    }

    public static void showDeleteGroupDialog(CommunityEvaluationAdapter adapter, int groupPosition) {
        adapter.showDeleteGroupDialog(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Both arms of the ternary give the list size, so the result is simply getDatas().size().
        return bean.getDatas().size() == 0 ? 0 : bean.getDatas().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // As with groups, this is the size of the reply list at groupPosition, and a groupPosition
        // out of range throws.
        return bean.getDatas().get(groupPosition).getIChildCommentList().size() == 0 ? 0 : bean.getDatas().get(groupPosition).getIChildCommentList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the boxed position rather than the DatasBean, so callers of getGroup get an
        // Integer.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group id and the child id into one long. With getChildId
        // returning childPosition, group 2 and child 3 combine ids 2 and 3.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder groupViewHolder;
        // One-element arrays give the click listener built for this row a mutable like flag and
        // count that it can change later.
        final long[] likeNum = {0};
        final boolean[] isLiked = new boolean[1];
        // A row is inflated and its views looked up only when no recycled view is given. Otherwise
        // the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_evalution_group_item, null, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.setHeadImage((ImageView) convertView.findViewById(R.id.head_image));
            groupViewHolder.setUserName((TextView) convertView.findViewById(R.id.userName));
            groupViewHolder.setTimeView((TextView) convertView.findViewById(R.id.time));
            groupViewHolder.setLikeView((TextView) convertView.findViewById(R.id.like));
            groupViewHolder.setContentView((TextView) convertView.findViewById(R.id.evalution));
            groupViewHolder.setDeleteButton((Button) convertView.findViewById(R.id.delete_evalution));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The delete listener carries this group's position. INVISIBLE rather than GONE keeps the
        // button's space, so rows line up whether or not it shows.
        if (bean.getDatas().get(groupPosition).getIsAuthor()) {
            groupViewHolder.getDeleteButton().setVisibility(View.VISIBLE);
            groupViewHolder.getDeleteButton().setOnClickListener(new IndexClickListener(this, groupPosition));
        } else {
            groupViewHolder.getDeleteButton().setVisibility(View.INVISIBLE);
        }

        final CommunityEvalutionBean.DatasBean dataBean = bean.getDatas().get(groupPosition);
        // ImageUrlUtil expands the stored head picture path into a full URL. The application
        // context ties the Glide request to the application, not to an activity.
        String headImageUrl = ImageUrlUtil.getFullUrl(dataBean.getUserHeadPic());
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context.getApplicationContext()).load(headImageUrl).apply(options).into(groupViewHolder.getHeadImage());
        groupViewHolder.getUserName().setText("" + dataBean.getCommentName());
        // Keeps characters 5 to 9, so a stamp shaped like yyyy-MM-dd HH:mm shows MM-dd; a string
        // shorter than 10 characters throws here.
        groupViewHolder.getTimeView().setText("" + dataBean.getCommentTime().substring(5, 10));
        isLiked[0] = dataBean.getIsLike();
        // The label is the xi_huan text, a space and the like count. The span over characters 0 to
        // 2 below draws the icon in place of the first two characters, so xi_huan needs at least
        // two.
        SpannableString spannableString = new SpannableString(context.getString(R.string.xi_huan) + " " + dataBean.getFabulousNum());
        Logger4.log("quoweouqowe", String.valueOf(isLiked[0]));
        // A liked group row uses yellowColorTheme, while a liked reply row further down uses
        // redTextColorTheme.
        if (isLiked[0]) {
            spannableString.setSpan(likedSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            groupViewHolder.getLikeView().setText(spannableString);
            groupViewHolder.getLikeView().setTextColor(context.getResources().getColor(R.color.yellowColorTheme));
        } else {
            spannableString.setSpan(unlikedSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            groupViewHolder.getLikeView().setText(spannableString);
            groupViewHolder.getLikeView().setTextColor(context.getResources().getColor(R.color.lightWhiteTextColorTheme));
        }
        // likeNum starts from the bean's count so the listener updates from the value on screen.
        likeNum[0] = dataBean.getFabulousNum();
        // The listener gets the shared arrays, the bean, the holder and the position so it can
        // update this row's label in place after a tap.
        groupViewHolder.getLikeView().setOnClickListener(new CommunityLikeClickListener(this, isLiked, dataBean, likeNum, groupViewHolder, groupPosition));

        groupViewHolder.getContentView().setText("" + dataBean.getCommentContent());

        // A tap anywhere on the group row goes to GroupItemClickListener with this row's position.
        convertView.setOnClickListener(new GroupItemClickListener(this, groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        final long[] likeNum = {0};
        final boolean[] isLiked = new boolean[1];
        // Same recycle pattern as the group rows, but with the reply row layout and
        // ChildViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.community_evalution_children_item, null, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.setHeadImage((ImageView) convertView.findViewById(R.id.head_image));
            childViewHolder.setUserName((TextView) convertView.findViewById(R.id.userName));
            childViewHolder.setTimeView((TextView) convertView.findViewById(R.id.time));
            childViewHolder.setLikeView((TextView) convertView.findViewById(R.id.like));
            childViewHolder.setContentView((TextView) convertView.findViewById(R.id.evalution));
            childViewHolder.setDeleteButton((Button) convertView.findViewById(R.id.delete_evalution));
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        CommunityEvalutionBean.DatasBean.IChildCommentListBean childBean = bean.getDatas().get(groupPosition).getIChildCommentList().get(childPosition);

        if (bean.getDatas().get(groupPosition).getIChildCommentList().get(childPosition).getIsAuthor()) {
            childViewHolder.getDeleteButton().setVisibility(View.VISIBLE);
            // The delete listener carries both the group and child positions so the right reply
            // can be found.
            childViewHolder.getDeleteButton().setOnClickListener(new ParamClickListener(this, groupPosition, childPosition));
        } else {
            childViewHolder.getDeleteButton().setVisibility(View.INVISIBLE);
        }

        String headImageUrl = ImageUrlUtil.getFullUrl(childBean.getUserHeadPic());
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context.getApplicationContext()).load(headImageUrl).apply(options).into(childViewHolder.getHeadImage());
        // With no reply name, the line is the commenter, a space and the hui_fu text. Otherwise
        // the reply name follows hui_fu directly, with no space.
        if (childBean.getReplyName() == null) {
            childViewHolder.getUserName().setText(childBean.getCommentName() + " " + context.getString(R.string.hui_fu));
        } else {
            childViewHolder.getUserName().setText(childBean.getCommentName() + " " + context.getString(R.string.hui_fu) + childBean.getReplyName());
        }
        // Same MM-dd slice as the group row, with the same length requirement.
        childViewHolder.getTimeView().setText("" + childBean.getCommentTime().substring(5, 10));

        SpannableString spannableString = new SpannableString(context.getString(R.string.xi_huan) + " " + childBean.getFabulousNum());
        isLiked[0] = childBean.getIsLike();

        // A liked reply row uses the shared likedSpan; an unliked one uses unlikedSpan with
        // lightWhiteTextColorTheme.
        if (isLiked[0]) {
            spannableString.setSpan(likedSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            childViewHolder.getLikeView().setText(spannableString);
            childViewHolder.getLikeView().setTextColor(context.getResources().getColor(R.color.redTextColorTheme));

        } else {
            spannableString.setSpan(unlikedSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            childViewHolder.getLikeView().setText(spannableString);
            childViewHolder.getLikeView().setTextColor(context.getResources().getColor(R.color.lightWhiteTextColorTheme));
        }
        likeNum[0] = childBean.getFabulousNum();
        // Like the group listener, this one shares the row's arrays and holder, and it also
        // carries the child position.
        childViewHolder.getLikeView().setOnClickListener(new CommentLikeClickListener(this, isLiked, childBean, likeNum, childViewHolder, groupPosition, childPosition));


        childViewHolder.getContentView().setText("" + childBean.getCommentContent());

        // A tap on a reply row goes to CommentReplyClickListener with both positions.
        convertView.setOnClickListener(new CommentReplyClickListener(this, groupPosition, childPosition));


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reply rows are not selectable; their taps are handled by the click listener set on the
        // row view.
        return false;
    }

    /**
     * Cancel runs a DismissListener. Confirm runs EvaluationDeleteCallback, which gets the group
     * position and the dialog so it can close it. The child version differs only in its confirm
     * listener.
     */
    public final void showDeleteGroupDialog(final int groupPosition) {
        final Dialog2 dialog = new Dialog2(context);
        dialog.setTitleText(context.getString(R.string.shan_chu_ping_lun));
        dialog.setMessageText(context.getString(R.string.que_ding_shan_chu_zhe_tiao_ping_lun_ma));
        dialog.setNegativeButton(context.getString(R.string.qu_xiao), new DismissListener(this, dialog));
        dialog.setPositiveButton(context.getString(R.string.que_ding), new EvaluationDeleteCallback(this, groupPosition, dialog));
        dialog.show();
    }

    public final void showDeleteChildDialog(final int groupPosition, final int childPosition) {
        final Dialog2 dialog = new Dialog2(context);
        dialog.setTitleText(context.getString(R.string.shan_chu_ping_lun));
        dialog.setMessageText(context.getString(R.string.que_ding_shan_chu_zhe_tiao_ping_lun_ma));
        dialog.setNegativeButton(context.getString(R.string.qu_xiao), new DismissListener(this, dialog));
        // ConfirmChildDeleteListener gets both positions and the dialog.
        dialog.setPositiveButton(context.getString(R.string.que_ding), new ConfirmChildDeleteListener(this, groupPosition, childPosition, dialog));
        dialog.show();
    }

    public void sendRefreshMessage() {
        // Sends an empty message with what set to 273, the value the RefreshHandler has to match.
        handler.sendEmptyMessage(273);
    }

    /**
     * Caches the six views of a reply row so a recycled row skips findViewById. Each setter stores
     * its view and returns it.
     */
    class ChildViewHolder implements Serializable {
        public ImageView headImage;
        public TextView userName;
        public TextView timeView;
        public TextView likeView;
        public TextView contentView;
        public Button deleteButton;

        public Button getDeleteButton() {
            return deleteButton;
        }

        public Button setDeleteButton(Button deleteButton) {
            this.deleteButton = deleteButton;
            return deleteButton;
        }

        public ImageView getHeadImage() {
            return headImage;
        }

        public TextView getUserName() {
            return userName;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getLikeView() {
            return likeView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public ImageView setHeadImage(ImageView headImage) {
            this.headImage = headImage;
            return headImage;
        }

        public TextView setTimeView(TextView timeView) {
            this.timeView = timeView;
            return timeView;
        }

        public TextView setLikeView(TextView likeView) {
            this.likeView = likeView;
            return likeView;
        }

        public TextView setContentView(TextView contentView) {
            this.contentView = contentView;
            return contentView;
        }

        public TextView setUserName(TextView userName) {
            this.userName = userName;
            return userName;
        }
    }

    /**
     * Caches the six views of a top-level comment row, with the same store-and-return setters as
     * ChildViewHolder.
     */
    class GroupViewHolder implements Serializable {
        public ImageView headImage;
        public TextView userName;
        public TextView timeView;
        public TextView likeView;
        public TextView contentView;
        public Button deleteButton;

        public Button getDeleteButton() {
            return deleteButton;
        }

        public Button setDeleteButton(Button deleteButton) {
            this.deleteButton = deleteButton;
            return deleteButton;
        }

        public ImageView getHeadImage() {
            return headImage;
        }

        public TextView getUserName() {
            return userName;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getLikeView() {
            return likeView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public ImageView setHeadImage(ImageView headImage) {
            this.headImage = headImage;
            return headImage;
        }

        public TextView setTimeView(TextView timeView) {
            this.timeView = timeView;
            return timeView;
        }

        public TextView setLikeView(TextView likeView) {
            this.likeView = likeView;
            return likeView;
        }

        public TextView setContentView(TextView contentView) {
            this.contentView = contentView;
            return contentView;
        }

        public TextView setUserName(TextView userName) {
            this.userName = userName;
            return userName;
        }
    }
}
