/*
 * Picks the sku that matches a tapped attribute value in one attribute group while keeping the
 * values already chosen in the other groups. It starts from the tapped value's sku ids and
 * gathers, from each other group, the value lists that contain the current sku. It intersects the
 * starting ids with all of those lists and reports the first id that remains to the adapter's
 * listener.
 */
package unnamed;

import com.dorvotro.boshengstore.bean.JingdongSimilerSkuBean;
import com.dorvotro.boshengstore.goodsDetail.adapter.Sku_child_item_adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SkuSelectionHandler implements Sku_child_item_adapter.OnItemClickListener {
   public final SkuAdapter adapter;
   /**
    * Index, in the bean's result list, of the attribute group this handler serves.
    */
   public final int position;

   public SkuSelectionHandler(SkuAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onItemClick(int index) {
      // Sku ids of the tapped attribute value in group position; a copy of them is narrowed
      // below.
      List<String> skuIds = new ArrayList<>(((JingdongSimilerSkuBean.ResultBean.SaleAttrListBean)((JingdongSimilerSkuBean.ResultBean)SkuAdapter.getSkuBean(this.adapter).getResult().get(this.position)).getSaleAttrList().get(index)).getSkuIds());
      Logger4.log("89728934792834+1", skuIds.toString());
      ArrayList otherSkuIdLists = new ArrayList<>();

      int group;
      int attr;
      int idx;
      // Collect, from every other attribute group, the sku id lists that contain the current sku
      for(group = 0; group < SkuAdapter.getSkuBean(this.adapter).getResult().size(); ++group) {
         if (group != this.position) {
            for(attr = 0; attr < ((JingdongSimilerSkuBean.ResultBean)SkuAdapter.getSkuBean(this.adapter).getResult().get(group)).getSaleAttrList().size(); ++attr) {
               for(idx = 0; idx < ((JingdongSimilerSkuBean.ResultBean.SaleAttrListBean)((JingdongSimilerSkuBean.ResultBean)SkuAdapter.getSkuBean(this.adapter).getResult().get(group)).getSaleAttrList().get(attr)).getSkuIds().size(); ++idx) {
                  if (SkuAdapter.getSkuBean(this.adapter).getSku().equals(((JingdongSimilerSkuBean.ResultBean.SaleAttrListBean)((JingdongSimilerSkuBean.ResultBean)SkuAdapter.getSkuBean(this.adapter).getResult().get(group)).getSaleAttrList().get(attr)).getSkuIds().get(idx))) {
                     otherSkuIdLists.add(((JingdongSimilerSkuBean.ResultBean.SaleAttrListBean)((JingdongSimilerSkuBean.ResultBean)SkuAdapter.getSkuBean(this.adapter).getResult().get(group)).getSaleAttrList().get(attr)).getSkuIds());
                  }
               }
            }
         }
      }

      Logger4.log("9123y4r874r8uyqgdhffasdf", otherSkuIdLists.toString());

      // Keep only the sku ids shared with all of those lists
      for(group = 0; group < otherSkuIdLists.size(); ++group) {
         // Example: the tapped value has ids [A, B, C], and the current sku appears in another
         // group's list [B, C, D] and in a third group's [C, E]; retaining against both leaves
         // [C], so C is selected.
         skuIds.retainAll((Collection)otherSkuIdLists.get(group));
      }

      Logger4.log("091283he9hfiwugksdbjhzvb", skuIds);
      // An empty intersection means no sku combines these values, so no selection is reported and
      // the current one stays.
      if (skuIds.size() != 0) {
         SkuAdapter.getListener(this.adapter).onSkuSelected(skuIds.get(0));
      }

   }
}
