package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Gives every refresh layout the classic footer, whose texts BaseApplication sets.
 */
public class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    @Override
    public ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
