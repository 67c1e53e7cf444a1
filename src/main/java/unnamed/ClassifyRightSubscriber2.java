/*
 * Receives the right-hand category list for the classify fragment. Each emitted batch is appended
 * to the fragment's list, and the whole list is passed back to the adapter. The subscription
 * handle is registered with the fragment's presenter.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;
import com.dorvotro.boshengstore.classify.fragment.ClassifyFragment;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class ClassifyRightSubscriber2 extends ErrorSubscriber<List<ClassifyRightBean>> {

    public final ClassifyFragment fragment;

    public ClassifyRightSubscriber2(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<ClassifyRightBean> beans) {
        // This appends rather than replaces, so repeated emissions add to the entries already in
        // the list.
        ClassifyFragment.getRightList(fragment).addAll(beans);
        ClassifyFragment.getRightAdapter(fragment).setNewData(ClassifyFragment.getRightList(fragment));
    }

    @Override
    public void onSubscribe(Disposable handle) {
        ClassifyFragment.getPresenterForLoading(fragment).add(handle);
    }
}
