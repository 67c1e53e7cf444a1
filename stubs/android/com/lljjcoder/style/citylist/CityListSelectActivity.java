/* Stand-in for the city picker's CityListSelectActivity (library not served here): lists the
   cities given in the "cities" extra by first letter, with a close button and a letter side bar;
   a tap returns the city as the "cityinfo" extra of RESULT_OK. Its views are built in code. */
package com.lljjcoder.style.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lljjcoder.style.citylist.sortlistview.SideBar;
import com.lljjcoder.style.citythreelist.CityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CityListCloseListener;
import unnamed.CitySideBarListener;

public class CityListSelectActivity extends Activity {
    public SortAdapter sortAdapter;
    public ListView sortListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CityBean> cities = getIntent().getParcelableArrayListExtra("cities");
        if (cities == null) cities = new ArrayList<>();
        Collections.sort(cities, (a, b) -> letterOf(a) != letterOf(b) ? letterOf(a) - letterOf(b) : a.getName().compareTo(b.getName()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(this);
        close.setText("\u00d7");
        close.setTextSize(24);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(new CityListCloseListener(this));
        root.addView(close);

        FrameLayout body = new FrameLayout(this);
        sortListView = new ListView(this);
        sortAdapter = new SortAdapter(cities);
        sortListView.setAdapter(sortAdapter);
        sortListView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("cityinfo", sortAdapter.getItem(position)));
            finish();
        });
        body.addView(sortListView);
        SideBar sideBar = new SideBar(this);
        sideBar.setOnTouchingLetterChangedListener(new CitySideBarListener(this));
        body.addView(sideBar, new FrameLayout.LayoutParams(60, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        root.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** A to Z by the name's first letter; any other first character sorts as '#', last. */
    static char letterOf(CityBean city) {
        char c = city.getName() == null || city.getName().isEmpty() ? '#' : Character.toUpperCase(city.getName().charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#' + 128;
    }

    /** The city list; a section is a letter, as the side bar gives it. */
    public class SortAdapter extends ArrayAdapter<CityBean> implements SectionIndexer {
        SortAdapter(List<CityBean> cities) {
            super(CityListSelectActivity.this, android.R.layout.simple_list_item_1, cities);
        }

        @Override
        public int getPositionForSection(int section) {
            for (int i = 0; i < getCount(); i++) {
                char c = letterOf(getItem(i));
                if (c == section || (section == '#' && c > 'Z')) return i;
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            char c = letterOf(getItem(position));
            return c > 'Z' ? '#' : c;
        }

        @Override
        public Object[] getSections() {
            return SideBar.LETTERS;
        }
    }
}
