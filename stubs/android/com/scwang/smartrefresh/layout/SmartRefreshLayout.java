/* Stand-in for SmartRefreshLayout (library not served here): wraps its content child, calls the
 * refresh listener on a pull down at the top (or autoRefresh()) and the load-more listener on a
 * pull up at the bottom, and shows the classic header or footer text meanwhile. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Unlike the library, nothing is dragged or animated here: the content never moves, a pull counts
 * once the finger travels three touch slops rather than the header's height, and the header and
 * footer are plain text views shown only while refreshing or loading.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public static DefaultRefreshHeaderCreator headerCreator;
    public static DefaultRefreshFooterCreator footerCreator;

    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean noMoreData;
    public RefreshState state = RefreshState.None;
    public View content;
    public ClassicsHeader header;
    public ClassicsFooter footer;
    public float downY;
    public final int slop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            header.setVisibility(GONE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            footer.setVisibility(GONE);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    // autoRefresh calls the refresh listener at once
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        show(header, ClassicsHeader.REFRESH_HEADER_REFRESHING);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
        return true;
    }

    // finishRefresh also clears the no-more-data mark
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        noMoreData = false;
        // The library shows the finished text for a moment and then slides the header away; here
        // the header is hidden at once, so REFRESH_HEADER_FINISH is never shown.
        show(header, null);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        show(footer, null);
        return this;
    }

    /**
     * The library keeps the footer showing its no-more-data text after this; here the footer stays
     * hidden, so REFRESH_FOOTER_NOTHING is never shown.
     */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    // 有文字时显示头部或尾部, 否则隐藏
    public void show(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(text == null ? GONE : VISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            // 内容已到顶时下拉, 已到底时上拉, 由本布局接管
            return (dy > slop && enableRefresh && (content == null || !content.canScrollVertically(-1)))
                    || (dy < -slop && enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1)));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > slop) {
                autoRefresh();
            } else if (dy < -slop && state == RefreshState.None && enableLoadMore && !noMoreData) {
                state = RefreshState.Loading;
                show(footer, ClassicsFooter.REFRESH_FOOTER_LOADING);
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                } else {
                    finishLoadMore();
                }
            }
        }
        return true;
    }
}
