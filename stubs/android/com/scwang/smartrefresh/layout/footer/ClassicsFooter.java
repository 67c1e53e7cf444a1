/* Stand-in for SmartRefreshLayout's ClassicsFooter (library not served here): a line of text below
 * the content while the next page loads. The static texts are the ones the app sets: t pull up,
 * u release, v loading, x refreshing, y failed, z no more data. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public static String t = "Pull up to load more";
    public static String u = "Release to load more";
    public static String v = "Loading...";
    public static String x = "Refreshing...";
    public static String y = "Load failed";
    public static String z = "No more data";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
