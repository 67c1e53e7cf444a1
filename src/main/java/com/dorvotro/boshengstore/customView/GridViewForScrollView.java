/*
 * GridView that measures itself at the full height of all its rows, so inside a ScrollView every
 * row shows instead of a clipped area that scrolls on its own.
 */
package com.dorvotro.boshengstore.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A very large AT_MOST height lets the grid report the height of all its rows; shifting by
		// two keeps the size inside the 30 bits MeasureSpec leaves for it.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	public GridViewForScrollView(Context context) {
		super(context);
	}
	public GridViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public GridViewForScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

}
