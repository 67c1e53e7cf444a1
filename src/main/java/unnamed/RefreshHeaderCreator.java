package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Gives every refresh layout the classic header, whose texts BaseApplication sets.
 */
public class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override
    public ClassicsHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
