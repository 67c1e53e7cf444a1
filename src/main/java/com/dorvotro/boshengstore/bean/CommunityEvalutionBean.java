/*
 * Models a page of comments as code, msg and a datas list. A comment carries its ids, writer name
 * and avatar, text, time, like count, whether the user likes it, and an author flag. Replies reuse
 * the comment type through IChildCommentListBean, which adds replyName. The like count, the like
 * state and the list are the only values with setters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One page of an article's comments (api/Comment/List): each with its replies in iChildCommentList.
 */
public class CommunityEvalutionBean {

    public int code;
    public String msg;
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        public String id;
        public String communityId;
        public String commentName;
        public String commentContent;
        public String commentTime;
        public String userHeadPic;
        /**
         * Held as a long, and its setter takes a long, unlike the int like count in
         * CommunityListBean.
         */
        public long fabulousNum;
        public boolean isLike;
        public boolean author;
        public List<IChildCommentListBean> iChildCommentList;

        public String getId() {
            return id;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommentName() {
            return commentName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getUserHeadPic() {
            return userHeadPic;
        }

        public long getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(long fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        /**
         * The getters are named getIsLike and getIsAuthor rather than using the is form;
         * getIsAuthor reads the field author.
         */
        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean getIsAuthor() {
            return author;
        }

        public List<IChildCommentListBean> getIChildCommentList() {
            return iChildCommentList;
        }

        /** A reply: a comment's fields and whom it answers. */
        public static class IChildCommentListBean extends DatasBean {
            public String replyName;

            public String getReplyName() {
                return replyName;
            }
        }
    }
}
