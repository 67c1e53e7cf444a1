/*
 * Reduces a batch of permission results to one Boolean: false as soon as one permission was not
 * granted, true only when all were, and no emission at all for an empty batch.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AllCheckedMapper implements Mapper<List<Permission>, ObservableSource<Boolean>> {
    public final RxPermissions source;

    public AllCheckedMapper(RxPermissions source) {
        this.source = source;
    }

    @Override
    public ObservableSource<Boolean> apply(List<Permission> list) {
        if (list.isEmpty()) {
            // 空列表不发送任何结果
            return Observable.empty();
        }
        // Stops scanning at the first denied permission.
        for (Permission t : list) {
            if (!t.granted)
                return Observable.just(false);
        }
        return Observable.just(true);
    }
}
