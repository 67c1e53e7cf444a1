/*
 * Shows the hot-search labels and the stored search history, and starts a search in the host
 * SearchActivity when either kind of label is tapped. History is kept in preferences as one
 * comma-separated string. refreshHistory parses that string, cleans it, shows it and writes the
 * cleaned form back; it runs on data load, after clearing, and whenever the fragment is unhidden.
 * Hot searches are fetched in initData and handed to HotSearchSubscriber, and the static accessors
 * expose the hot labels and the disposables container.
 */
package com.dorvotro.boshengstore.base.search.Fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.HotSearchSubscriber;
import unnamed.PreferenceUtils;

public class SearchRecomFragment extends BaseFragment implements View.OnClickListener, LabelsView.OnLabelClickListener {


    public LabelsView hotLabels;
    public LabelsView historyLabels;
    public View historyLayout;

    public SearchRecomFragment() {
    }

    @Override
    public View createView(ViewGroup container) {
        View contentView = LayoutInflater.from(attachedActivity).inflate(R.layout.fragment_search_recom, container, false);
        initViews(contentView);
        return contentView;
    }

    private void initViews(View contentView) {
        contentView.findViewById(R.id.fragment_search_recom_del).setOnClickListener(this);
        historyLayout = contentView.findViewById(R.id.fragment_search_recom_historyLayout);
        historyLabels = contentView.findViewById(R.id.fragment_search_recom_history);
        hotLabels = contentView.findViewById(R.id.fragment_search_recom_hot);

        // Marks the fragment as visible to the user while its view is being set up.
        setUserVisibleHint(true);

        historyLabels.setOnLabelClickListener(this); //历史记录的监听
        hotLabels.setOnLabelClickListener(this); //热门搜索的监听
    }

    /**
     * The host must be a SearchActivity; the tapped label's text becomes the new search keyword.
     */
    @Override
    public void onLabelClick(TextView label, Object data, int position) {//历史或热门记录点击
        ((SearchActivity) getActivity()).doSearch(label.getText().toString());
    }

    @Override
    public void initData() {
        // Hot-search request bound to this fragment through the transformer, followed by a history
        // refresh.
        NetWorkManager.getInstance().getApiService()
                .getList()
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new HotSearchSubscriber(this));

        refreshHistory();
    }

    /**
     * Example: a stored value of a,b,,a,c splits into a, b, an empty piece, a and c. The empty
     * piece and the second a are skipped, leaving a, b and c, which is saved back as a,b,c with a
     * trailing comma. At most 10 entries are kept.
     */
    private void refreshHistory() {
        String str = PreferenceUtils.getValue(attachedActivity, "history");
        String[] las = str.split(",");
        List<String> historyList = new ArrayList<>();

        for (String s : las) {

            // Blank pieces are skipped after trimming, but kept entries are compared and stored
            // untrimmed, so an entry with a leading space and one without count as different.
            if (TextUtils.isEmpty(s.trim())) {
                continue;
            }
            // The cap check runs before the duplicate check, so reading stops as soon as ten
            // distinct entries have been collected.
            if (historyList.size() >= 10) {
                break;
            }

            if (historyList.contains(s)) {
                continue;
            }
            historyList.add(s);
        }
        if (historyList.size() == 0) {
            // Returns before rewriting the stored string when the views are not bound yet.
            if (historyLayout == null) {
                return;
            }
            historyLayout.setVisibility(View.GONE);
            historyLabels.setVisibility(View.GONE);
        } else {
            if (historyLabels == null) {
                return;
            }
            historyLabels.setLabels(historyList);
            historyLayout.setVisibility(View.VISIBLE);
            historyLabels.setVisibility(View.VISIBLE);
        }

        // Writes the cleaned list back, so the stored string holds at most ten distinct non-blank
        // entries.
        StringBuilder newStr = new StringBuilder();

        for (String s : historyList) {
            newStr.append(s).append(",");
        }

        PreferenceUtils.saveValue(attachedActivity, "history", newStr.toString());
    }

    @Override
    public void onClick(View v) { //清除历史记录
        // Clearing stores an empty string; refreshHistory then finds no entries and hides the
        // history section.
        PreferenceUtils.saveValue(attachedActivity, "history", "");
        refreshHistory();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the history each time the fragment is shown again, so any change to the stored
        // value appears.
        if (!hidden) {
            refreshHistory();
        }
    }

    /**
     * Static accessors give helper classes the inherited disposables container and the hot-label
     * view.
     */
    public static CompositeDisposable getDisposables(SearchRecomFragment recomFragment) {
        return recomFragment.disposables;
    }

    public static LabelsView getHotLabels(SearchRecomFragment recomFragment) {
        return recomFragment.hotLabels;
    }
}
