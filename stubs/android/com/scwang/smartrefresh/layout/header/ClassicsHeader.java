/* Stand-in for SmartRefreshLayout's ClassicsHeader (library not served here): a line of text above
 * the content while it refreshes. The static texts are the ones the app sets (REFRESH_HEADER_UPDATE
 * is the last-update time format). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
