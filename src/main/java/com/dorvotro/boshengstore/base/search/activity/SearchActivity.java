/*
 * Runs a search screen whose body is one container that swaps among recommendation, filter,
 * search-result, category-goods and shop-detail fragments, showing one at a time by hiding them
 * all and then showing the chosen one. onCreate reads the launch extras, finds the header, search
 * box and buttons, and adds the starting fragments. A submitted keyword goes through doSearch,
 * which hides the keyboard, prepends the keyword to a comma-separated history preference, and
 * reuses the search fragment once it exists. SearchHandler lets queued messages open the filter
 * fragment, and doSearch empties that queue so a pending message cannot cover the results.
 */
package com.dorvotro.boshengstore.base.search.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.base.search.Fragment.ClassifyGoodsListFragment;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFilterFragment;
import com.dorvotro.boshengstore.base.search.Fragment.SearchFragment1;
import com.dorvotro.boshengstore.base.search.Fragment.SearchRecomFragment;
import com.dorvotro.boshengstore.base.search.Fragment.ShopDetailFragment;
import com.dorvotro.boshengstore.customView.LastInputEditText;

import java.lang.ref.WeakReference;

import unnamed.CollapsibleViewAnimator;
import unnamed.PreferenceUtils;
import unnamed.SearchEditClickListener;
import unnamed.SearchEditFocusListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Message code that SearchHandler answers by showing the filter fragment; messageWhat starts
     * with this value.
     */
    private static final int SHOW_FILTER = 21;


    /**
     * These views stay null until initViews runs from onCreate, so any method that touches them
     * needs onCreate to have finished.
     */
    public LinearLayout headerLayout;
    public LastInputEditText searchEdit;
    public View frameView;


    /**
     * Taken from the "from" launch extra in onCreate and replaceable through setFrom.
     */
    public String from;

    public String keyword = "";

    public int messageWhat = SHOW_FILTER;

    public CollapsibleViewAnimator headerHelper;

    /**
     * The classify, shop-detail and search fragments stay null until first shown, while the
     * recommendation and filter fragments are created in setupFragments; hideAllFragments checks
     * each one for null because of this.
     */
    public ClassifyGoodsListFragment classifyFragment;

    public ShopDetailFragment shopDetailFragment;

    public SearchRecomFragment recomFragment;

    public SearchFilterFragment filterFragment;

    public SearchFragment1 searchFragment;


    /**
     * Created with the activity, so it exists before onCreate and can be handed out by getHandler
     * at any time.
     */
    public SearchHandler mHandler = new SearchHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        from = getIntent().getStringExtra("from");
        initViews();
    }

    public final void initViews() {
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        headerHelper = new CollapsibleViewAnimator(headerLayout);
        // The edit box must be found before bindSearchListeners and setupFragments, because both
        // of them use it.
        searchEdit = (LastInputEditText) findViewById(R.id.activity_search_edit);
        // Turns off long-press on the search box.
        searchEdit.setLongClickable(false);
        frameView = findViewById(R.id.frameLayout);
        findViewById(R.id.activity_search_submit).setOnClickListener(this);
        findViewById(R.id.return_btn).setOnClickListener(this);
        bindSearchListeners();
        setupFragments();
    }

    /**
     * Each listener is given this activity, not a single view or field.
     */
    public final void bindSearchListeners() {
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEdit.setOnClickListener(new SearchEditClickListener(this));
        searchEdit.setOnFocusChangeListener(new SearchEditFocusListener(this));
    }

    /**
     * TextUtils.isEmpty rejects only null or zero-length text, so a keyword made of spaces still
     * searches. The fragment hiding and the showing happen in two separate transactions, with the
     * hide committed first.
     */
    public void doSearch(String keyword) {
        // 如果用户没有输入任何搜索关键字，就不允许搜索
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        hideKeyboard();
        hideAllFragments();
        // Puts the keyword into the box so the search fragment reads the same text from the box as
        // was passed in, for example when the search comes from a history entry.
        searchEdit.setText(keyword);
        // Drops every queued message, including a delayed SHOW_FILTER, so the handler cannot later
        // hide the results and show the filter fragment.
        mHandler.removeCallbacksAndMessages(null);
        // 保存历史记录，以“,”为分隔符
        String history = PreferenceUtils.getValue(this, "history");
        // Newest first, with no removal of repeats: a stored "rice,milk" plus the keyword " tea "
        // becomes "tea,rice,milk". Only the stored copy is trimmed.
        PreferenceUtils.saveValue(this, "history", keyword.trim() + "," + history);
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        // On the first search the text goes in as the "condition" argument. On later searches the
        // existing fragment is told directly through search2.
        if (null == searchFragment) {
            searchFragment = new SearchFragment1();
            fragment.add(R.id.container, searchFragment, "tab4");
            Bundle bundle = new Bundle();
            bundle.putString("condition", searchEdit.getText().toString());
            searchFragment.setArguments(bundle);
        } else {
            searchFragment.search2(searchEdit.getText().toString());
        }
        fragment.show(searchFragment);
        fragment.commit();
    }

    /**
     * Static wrappers that take the activity as an argument and read or call its members; each
     * setter returns the value it was given.
     */
    public static String getFrom(SearchActivity activity) {
        return activity.from;
    }

    public static SearchHandler getHandler(SearchActivity activity) {
        return activity.mHandler;
    }

    public static int getMessageWhat(SearchActivity activity) {
        return activity.messageWhat;
    }

    public static void accessHideAllFragments(SearchActivity activity) {
        activity.hideAllFragments();
    }

    public static SearchRecomFragment getRecomFragment(SearchActivity activity) {
        return activity.recomFragment;
    }

    public static LastInputEditText getSearchEdit(SearchActivity activity) {
        return activity.searchEdit;
    }

    public static void accessShowFilterFragment(SearchActivity activity) {
        activity.showFilterFragment();
    }

    public static String setKeyword(SearchActivity activity, String e) {
        activity.keyword = e;
        return e;
    }

    public static String setFrom(SearchActivity activity, String s) {
        activity.from = s;
        return s;
    }


    /**
     * Creates the category fragment with a "catalogId" argument on first use, and after that
     * passes the new id through setCatalogId. The hide transaction below commits before this one,
     * so the category fragment ends up as the only one visible.
     */
    public void showClassifyFragment(String catalogId) {
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        if (classifyFragment == null) {
            classifyFragment = new ClassifyGoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("catalogId", catalogId);
            classifyFragment.setArguments(bundle);
            fragment.add(R.id.container, classifyFragment, "tag6");
        } else {
            classifyFragment.setCatalogId(catalogId);
        }
        hideAllFragments();
        fragment.show(classifyFragment);
        fragment.commit();
    }

    /**
     * Follows the same create-once pattern as showClassifyFragment: an "id" argument on first use,
     * and changeStoreId for later ids.
     */
    public void showShopDetailFragment(String id) {
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        if (shopDetailFragment == null) {
            shopDetailFragment = new ShopDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            shopDetailFragment.setArguments(bundle);
            fragment.add(R.id.container, shopDetailFragment, "tag5");
        } else {
            shopDetailFragment.changeStoreId(id);
        }
        hideAllFragments();
        fragment.show(shopDetailFragment);
        fragment.commit();
    }


    /**
     * Needs setupFragments to have created filterFragment. The fragment receives the box text with
     * surrounding spaces trimmed.
     */
    public final void showFilterFragment() {
        hideAllFragments();
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        fragment.show(filterFragment);
        fragment.commit();
        filterFragment.search(searchEdit.getText().toString().trim());
    }

    /**
     * Adds the recommendation and filter fragments every time. With neither a "catId" nor a
     * "condition" extra it shows recommendations; otherwise it opens the search fragment at once.
     */
    public final void setupFragments() {
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        recomFragment = new SearchRecomFragment();
        filterFragment = new SearchFilterFragment();
        fragment.add(R.id.container, recomFragment, "tag1");
        fragment.add(R.id.container, filterFragment, "tag2");
        hideAllFragments();
        if (TextUtils.isEmpty(getIntent().getStringExtra("catId")) &&
                TextUtils.isEmpty(getIntent().getStringExtra("condition"))) {
            fragment.show(recomFragment);
        } else {
            if (searchFragment == null) {
                searchFragment = new SearchFragment1();
                fragment.add(R.id.container, searchFragment, "tag4");
            }
            // A launch with condition "tea" and no catId puts "tea" in the box and gives the
            // fragment catId null and condition "tea".
            searchEdit.setText(TextUtils.isEmpty(getIntent().getStringExtra("condition")) ? "" : getIntent().getStringExtra("condition"));
            Bundle bundle = new Bundle();
            bundle.putString("catId", getIntent().getStringExtra("catId"));
            bundle.putString("condition", getIntent().getStringExtra("condition"));
            searchFragment.setArguments(bundle);
            fragment.show(searchFragment);
        }
        fragment.commit();
    }

    /**
     * Hides every fragment created so far in one transaction that it commits itself, so callers
     * start their own show transaction separately.
     */
    public final void hideAllFragments() {
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        if (recomFragment != null) {
            fragment.hide(recomFragment);
        }
        if (filterFragment != null) {
            fragment.hide(filterFragment);
        }
        if (searchFragment != null) {
            fragment.hide(searchFragment);
        }
        if (shopDetailFragment != null) {
            fragment.hide(shopDetailFragment);
        }
        if (classifyFragment != null) {
            fragment.hide(classifyFragment);
        }
        fragment.commit();
    }


    /**
     * Acts only when isKeyboardShown reports the keyboard as up and the decor view is attached to
     * a window with a token.
     */
    public void hideKeyboard() {
        if (isKeyboardShown()) {
            View view = getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // 可见区域底部低于窗口高度的三分之二时，认为软键盘已弹出
    public final boolean isKeyboardShown() {
        // With a decor height of 1920 the threshold is 1920 * 2 / 3 = 1280, multiplying before the
        // integer division. A visible bottom of 1000 counts as keyboard shown, and 1920 does not.
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (screenHeight * 2 / 3 > rect.bottom) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Submit searches the raw box text, which doSearch checks for emptiness. Return hides the
        // keyboard before closing the screen.
        int id = view.getId();
        if (id == R.id.activity_search_submit) {
            doSearch(searchEdit.getText().toString());
        } else if (id == R.id.return_btn) {
            hideKeyboard();
            finish();
        }
    }

    /**
     * These delegate to headerHelper, which wraps headerLayout and is built in initViews, so they
     * need onCreate to have run.
     */
    public void collapseHeader() {
        headerHelper.setCollapsed(true);
    }

    public void expandHeader() {
        headerHelper.setCollapsed(false);
    }

    public int getHeaderState() {
        return headerHelper.getState();
    }


    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity reachable; if it has been collected, the message is ignored.
     */
    public static class SearchHandler extends Handler {

        public final WeakReference<SearchActivity> activityRef;

        public SearchHandler(SearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every code other than SHOW_FILTER is passed to the base Handler and does nothing
            // more here.
            if (msg.what == SHOW_FILTER) {
                SearchActivity activity = activityRef.get();
                if (activity != null) {
                    activity.showFilterFragment();
                }
            }
        }
    }

}
