/* Stand-in for SmartRefreshLayout's ClassicsHeader (library not served here): a line of text above
 * the content while it refreshes. The static texts are the ones the app sets: u pull down, x
 * release, v refreshing, y refreshed, A last-update time format. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static String u = "Pull down to refresh";
    public static String x = "Release to refresh";
    public static String v = "Refreshing...";
    public static String y = "Refresh finished";
    public static String A = "'Last update' M-d HH:mm";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
