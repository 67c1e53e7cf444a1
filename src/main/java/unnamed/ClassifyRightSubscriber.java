/*
 * Receives the right-hand classification list for ClassifyFragment from an Rx stream. Each emitted
 * list replaces the contents of the fragment's right list and is handed to the right adapter
 * through setNewData. Each subscription's Disposable is added to the fragment's presenter.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.ClassifyRightBean;
import com.dorvotro.boshengstore.classify.fragment.ClassifyFragment;

import java.util.List;
import io.reactivex.disposables.Disposable;

public class ClassifyRightSubscriber extends ErrorSubscriber<List<ClassifyRightBean>> {
   public final ClassifyFragment fragment;

   public ClassifyRightSubscriber(ClassifyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNext(List<ClassifyRightBean> list) {
         // Replaces the list and ends the refresh (initListener).
         this.fragment.initListener();
         // Clearing and refilling keeps the same list object that the adapter is given.
         ClassifyFragment.getRightList(this.fragment).clear();
         ClassifyFragment.getRightList(this.fragment).addAll(list);
         ClassifyFragment.getRightAdapter(this.fragment).setNewData(ClassifyFragment.getRightList(this.fragment));
      
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      ClassifyFragment.getPresenter(this.fragment).add(disposable);
   }
}
