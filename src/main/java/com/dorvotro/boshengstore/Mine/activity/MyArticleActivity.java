/*
 * Shows two article lists, released and collected, in a ScrollControlViewPager, with two tab
 * labels and an animated cursor under them. onCreate sets up the title bar, tabs, cursor and pager
 * in that order. ArticleLayoutRunnable is posted to the cursor with this activity, and the static
 * setters let it update cursorWidth and initialOffset. A tab click slides the cursor by half its
 * width and switches pages without pager animation, while currentIndex records which tab the
 * cursor is under.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.fragment.CollectArticleFragment;
import com.dorvotro.boshengstore.Mine.fragment.ReleaseArticleFragment;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.ScrollControlViewPagerAdapter;
import com.dorvotro.boshengstore.customView.ScrollControlViewPager;

import java.util.ArrayList;

import unnamed.ArticleCloseListener;
import unnamed.ArticleLayoutRunnable;

public class MyArticleActivity extends BaseActivity implements View.OnClickListener {
    public TextView releaseArticleTab;
    public TextView collectArticleTab;
    public ImageView cursor;
    /**
     * Stays 0 until set through setCursorWidth; at 0, a tab click animates the cursor over zero
     * distance.
     */
    public int cursorWidth;
    public ScrollControlViewPager viewPager;
    public int initialOffset;
    /**
     * 0 for the released tab and 1 for the collected tab; only onClick changes it.
     */
    public int currentIndex;

    // 供回调类访问本页面状态
    public static ImageView getCursor(MyArticleActivity activity) {
        return activity.cursor;
    }

    public static int getCursorWidth(MyArticleActivity activity) {
        return activity.cursorWidth;
    }

    public static int getInitialOffset(MyArticleActivity activity) {
        return activity.initialOffset;
    }

    public static int setCursorWidth(MyArticleActivity activity, int cursorWidth) {
        activity.cursorWidth = cursorWidth;
        return cursorWidth;
    }

    public static int setInitialOffset(MyArticleActivity activity, int initialOffset) {
        activity.initialOffset = initialOffset;
        return initialOffset;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article);
        currentIndex=0;

        initTitleBar();
        initTabs();
        initCursor();
        initViewPager();



    }


    public final void initTitleBar() {
        View viewParent= findViewById(R.id.title_bar);
        View back=viewParent.findViewById(R.id.return_btn);
        TextView title=viewParent.findViewById(R.id.title);
        back.setOnClickListener(new ArticleCloseListener(this));
        title.setText(getString(R.string.wo_de_wen_zhang));
    }
    public final void initTabs() {
        releaseArticleTab=findViewById(R.id.release_article);
        releaseArticleTab.setOnClickListener(this);
        collectArticleTab=findViewById(R.id.collect_article);
        collectArticleTab.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void initCursor() {
        cursor=this.findViewById(R.id.cursor);
        // Posting to the cursor defers the runnable until after the view has been laid out, when
        // its size is known.
        cursor.post(new ArticleLayoutRunnable(this));
    }


    public final void initViewPager() {

        viewPager= findViewById(R.id.scrollControlViewPager);
        ArrayList<Fragment> fragments=new ArrayList<>();
        //我发布的
        fragments.add(new ReleaseArticleFragment());
        //我收藏的
        fragments.add(new CollectArticleFragment());

        ScrollControlViewPagerAdapter controlViewPagerAdapter=new ScrollControlViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setCurrentItem(0,false);
        viewPager.setAdapter(controlViewPagerAdapter);
        // A limit of 2 covers both pages, so switching tabs doesn't destroy and recreate either
        // list.
        viewPager.setOffscreenPageLimit(2);

    }
    @Override
    public void onClick(View v) {
        Animation animation;
        switch (v.getId()){
            case R.id.release_article:
                // The guard skips the animation when the cursor is already under this tab, but the
                // page is set below either way.
                if(currentIndex!=0){
                    // Translation is relative to the cursor's laid-out position: the collected tab
                    // slides it from 0 to cursorWidth/2, and this case slides it back. With
                    // cursorWidth 300 that is a 150 px shift over 150 ms, and an odd width such as
                    // 301 also gives 150 through integer division.
                    animation = new TranslateAnimation(cursorWidth/2, 0,0, 0);
                    currentIndex=0;
                    animation.setFillAfter(true);// True:图片停在动画结束位置
                    animation.setDuration(150);
                    cursor.startAnimation(animation);
                }
                viewPager.setCurrentItem(0,false);
                break;
            case R.id.collect_article:
                if(currentIndex==0){
                    animation = new TranslateAnimation(0, cursorWidth/2, 0, 0);
                    currentIndex=1;
                    animation.setFillAfter(true);
                    animation.setDuration(150);
                    cursor.startAnimation(animation);
                }
                viewPager.setCurrentItem(1,false);
                break;
            default:break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with no repeats, finishes with RESULT_OK. Every key returns
        // false, so none is reported as consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
        }
        return false;

    }
}
