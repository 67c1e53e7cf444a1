/*
 * Feeds an expandable list in which each group is one sale-attribute category of the SKU bean,
 * titled with its sale name. Each group has a single child holding a flexbox RecyclerView of that
 * category's options. buildSelection regroups a flat list of selection flags into a per-group
 * matrix, in the constructor and again on every child bind. A fresh Sku_child_item_adapter
 * receives that matrix, and its item clicks go to a SkuSelectionHandler built with this adapter
 * and the group position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.JingdongSimilerSkuBean;
import com.dorvotro.boshengstore.goodsDetail.adapter.Sku_child_item_adapter;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapter extends BaseExpandableListAdapter {
    public Sku_child_item_adapter skuChildAdapter;

    public Context context;
    public JingdongSimilerSkuBean skuBean;
    /**
     * Flags are in group order: every option of group 0, then group 1, and so on. The list must
     * hold at least as many flags as there are options in total.
     */
    public ArrayList<Boolean> selectedFlags;
    public int mode;
    /**
     * Rebuilt in place with clear, so the same list instance is the one passed to every child
     * adapter.
     */
    public List<List<Boolean>> selectedMatrix;
    public SkuSelectListener listener = null;

    public SkuAdapter(Context context, JingdongSimilerSkuBean skuBean, ArrayList<Boolean> selectedFlags, int mode) {
        this.context = context;
        this.skuBean = skuBean;
        this.selectedFlags = selectedFlags;
        this.mode = mode;
        selectedMatrix = new ArrayList<>();
        buildSelection();
    }

    public static JingdongSimilerSkuBean getSkuBean(SkuAdapter adapter) {
        return adapter.skuBean;
    }

    public static SkuSelectListener getListener(SkuAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getGroupCount() {
        Logger4.log("qoweuuioqweiouqwye", "91827397213979273497230704");
        return skuBean.getResult().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child row that contains all of that group's options.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jingdong_detail_sku_group_item, null, false);
            holder = new GroupHolder();
            holder.titleView = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.titleView.setText(skuBean.getResult().get(groupPosition).getSaleName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jingdong_detail_sku_child_item, parent, false);
            holder = new ChildHolder();
            holder.recyclerView = convertView.findViewById(R.id.imageRecyclerView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Rebuilding on each bind picks up any changes made to selectedFlags since the last bind.
        buildSelection();

        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        // A new child adapter replaces the field on each bind, so skuChildAdapter refers only to
        // the most recently bound group's adapter.
        skuChildAdapter = new Sku_child_item_adapter(context, skuBean, groupPosition, selectedMatrix);
        Logger4.log("qiowiduqwhidu", "98394823794");
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(skuChildAdapter);
        skuChildAdapter.setItemClickListener(new SkuSelectionHandler(this, groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Rows are not selectable, because option clicks are handled inside the nested
        // RecyclerView.
        return false;
    }

    public void setListener(SkuSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Walks the groups with a running index into selectedFlags. For example, groups with 2 and 3
     * options map flags 0 and 1 to row 0, and flags 2 to 4 to row 1. Too few flags throws
     * IndexOutOfBoundsException, and surplus flags are ignored.
     */
    public final void buildSelection() {
        selectedMatrix.clear();
        int currentIndex = 0;
        for (int i = 0; i < skuBean.getResult().size(); i++) {
            List<Boolean> s = new ArrayList<>();
            for (int j = 0; j < skuBean.getResult().get(i).getSaleAttrList().size(); j++) {
                s.add(selectedFlags.get(currentIndex));
                currentIndex++;
            }
            selectedMatrix.add(s);
        }
        Logger4.log("qoye89213y827r23r", selectedMatrix.toString());
    }

    class ChildHolder {
        public RecyclerView recyclerView;
    }

    class GroupHolder {
        public TextView titleView;
    }

    public interface SkuSelectListener {
        void onSkuSelected(String saleAttrId);
    }
}
