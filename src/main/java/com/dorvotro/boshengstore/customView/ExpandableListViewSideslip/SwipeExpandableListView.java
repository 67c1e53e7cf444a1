// The cart's expandable list of store groups and their products (the callers use only ExpandableListView's members).
package com.dorvotro.boshengstore.customView.ExpandableListViewSideslip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class SwipeExpandableListView extends ExpandableListView {

    public SwipeExpandableListView(Context context) {
        super(context);
    }

    public SwipeExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
