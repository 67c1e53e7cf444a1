package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Gives every refresh layout the classic footer, whose texts BaseApplication sets.
 */
public class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
