package unnamed;

import java.util.List;
import io.reactivex.ObservableSource;

public class AllCheckedMapper implements Mapper<List<CheckResult>, ObservableSource<Boolean>> {
    public final CheckRequester source;

    public AllCheckedMapper(CheckRequester source) {
        this.source = source;
    }

    @Override
    public ObservableSource<Boolean> apply(List<CheckResult> list) {
        if (list.isEmpty()) {
            // 空列表不发送任何结果
            return Observable.empty();
        }
        for (CheckResult t : list) {
            if (!t.passed)
                return Observable.just(false);
        }
        return Observable.just(true);
    }
}
