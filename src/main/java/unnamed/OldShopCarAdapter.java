/*
 * Drives an expandable shopping-cart list from an OldShopCarPageBean: groups are the entries of
 * getDataByID() and children are each group's product list. Row views are reused through view
 * holders kept in the view tag, and every bind builds fresh click and check listeners that receive
 * this adapter and the row's positions. Quantity changes flow from decreaseQuantity or
 * increaseQuantity into changeQuantity, which works out the new count from the shown text and
 * sends it with ApiClient.updateShoppingCart, passing the views and positions on to a callback.
 * Static forwarders at the end give those listener and callback classes access to the adapter's
 * fields and methods.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.OldShopCarPageBean;

import java.io.Serializable;

public class OldShopCarAdapter extends BaseExpandableListAdapter {
    public Context context;
    public OldShopCarPageBean pageBean;
    /**
     * Passed to updateShoppingCart by updateQuantity; nothing in this class assigns it, so it
     * stays null unless set from outside.
     */
    public Dialog dialog;
    public ToastHelper toaster;
    public long selectedId = -1;
    /**
     * new Handler(Callback) binds to the Looper of the thread that builds the adapter, so
     * construction must happen on a thread with a Looper, such as the main thread.
     */
    public Handler handler = new Handler(new MessageHandlerCallback(this));
    /**
     * These start null; dataListener and refreshListener are exposed through the static getters
     * below, so callers of those getters must allow for null.
     */
    public DataListener dataListener = null;
    public QuantityListener quantityListener = null;
    public RefreshListener refreshListener = null;

    public OldShopCarAdapter(Context context, OldShopCarPageBean pageBean) {
        this.context = context;
        this.pageBean = pageBean;
        toaster = new ToastHelper();

    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setQuantityListener(QuantityListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public int getGroupCount() {
        // Counts and lookups read pageBean.getDataByID() each time, so a change to that list shows
        // after notifyDataSetChanged.
        return pageBean.getDataByID().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return pageBean.getDataByID().get(groupPosition).getProductList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return pageBean.getDataByID().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the group's position, so it changes when a group before it is removed or
        // moved.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in each group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        final GroupViewHolder holder;

        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            // Inflated with no parent, so layout params on the layout file's root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.shop_car_title, null, false);
            holder = new GroupViewHolder();
            holder.checkBox = (CheckBox) view.findViewById(R.id.shop_car_title_checkBox);
            holder.tempCheckBox = (CheckBox) view.findViewById(R.id.title_temp_CheckBox);
            holder.titleText = (TextView) view.findViewById(R.id.shop_car_title);
            holder.loseGoodsText = (TextView) view.findViewById(R.id.lose_goods_title);
            holder.arrowView = (ImageView) view.findViewById(R.id.arrow_right);
            holder.clearButton = (Button) view.findViewById(R.id.empty_out_of_stock_goods);
            holder.headView = view.findViewById(R.id.headView);
            holder.headAltView = view.findViewById(R.id.headView_);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GroupViewHolder) view.getTag();
        }

        String storeName = pageBean.getDataByID().get(groupPosition).getStoreName();
        holder.titleText.setText(storeName);

        // New listeners are built on every bind so a recycled row never keeps the position of the
        // group it showed before.
        View.OnClickListener groupCheckListener = new ShopCarGroupClickListener(this, groupPosition);

        GroupTempCheckListener tempCheckListener = new GroupTempCheckListener(this);

        //清空失效商品
        holder.clearButton.setOnClickListener(new ClearInvalidTreasureClickListener(this));

        //临时选中
        holder.tempCheckBox.setOnClickListener(tempCheckListener);

        // An OnClickListener rather than a checked-change listener, so the setChecked calls just
        // below do not trigger it.
        holder.checkBox.setOnClickListener(groupCheckListener);

        // The checkbox always follows the group's getGroupChoosen flag, overwriting whatever a
        // recycled row showed.
        if (pageBean.getDataByID().get(groupPosition).getGroupChoosen()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // A group whose id equals this fixed string gets the alternate header: headAltView, the
        // clear button and loseGoodsText show, the usual header controls hide, and the row's click
        // listener is removed.
        if (pageBean.getDataByID().get(groupPosition).getId().equals("99999999999999")) {
            holder.headAltView.setVisibility(View.VISIBLE);
            holder.headView.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
            holder.clearButton.setVisibility(View.VISIBLE);
            holder.loseGoodsText.setVisibility(View.VISIBLE);
            holder.loseGoodsText.setText(context.getString(R.string.shi_xiao_shang_pin));
            holder.tempCheckBox.setVisibility(View.GONE);
            view.setOnClickListener(null);
            // Binding this group also sets the group and every product in it to chosen in the
            // model, each time the row is drawn.
            pageBean.getDataByID().get(groupPosition).setGroupChoosen(true);
            for (int i = 0; i < pageBean.getDataByID().get(groupPosition).getProductList().size(); i++) {
                pageBean.getDataByID().get(groupPosition).getProductList().get(i).setChildrenChoosen(true);
            }
        } else { //正常商品
            holder.headAltView.setVisibility(View.GONE);
            holder.headView.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.loseGoodsText.setVisibility(View.GONE);
            holder.loseGoodsText.setText("");
            holder.titleText.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.clearButton.setVisibility(View.GONE);
            // Only getAllIsOutOfStock 1 together with getOpenCompileStatus 0 swaps in the
            // temporary checkbox; every other combination shows the real one.
            if (pageBean.getDataByID().get(groupPosition).getAllIsOutOfStock() == 1) {
                if (pageBean.getDataByID().get(groupPosition).getOpenCompileStatus() == 0) {
                    holder.tempCheckBox.setVisibility(View.VISIBLE);
                    holder.checkBox.setVisibility(View.GONE);
                } else {
                    holder.tempCheckBox.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tempCheckBox.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }
            // Only normal groups get a row click listener, bound to their position.
            view.setOnClickListener(new GroupClickListener(this, groupPosition));

            pageBean.getDataByID().get(groupPosition).setGroupChoosen(pageBean.getDataByID().get(groupPosition).getGroupChoosen());
            for (int i = 0; i < pageBean.getDataByID().get(groupPosition).getProductList().size(); i++) {
                pageBean.getDataByID().get(groupPosition).getProductList().get(i).setChildrenChoosen(pageBean.getDataByID().get(groupPosition).getProductList().get(i).getChildrenChoosen());
            }
        }

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;
        final ChildViewHolder holder;
        boolean effect = pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getIsEffective();
        // Read once per bind; stock and effect decide which controls show further down.
        long stock = Long.valueOf(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuStock());

        if (convertView == null) {
            // Inflated with the parent but attachToRoot false, so the parent's layout params apply
            // while the list attaches the view itself.
            view = LayoutInflater.from(context).inflate(R.layout.shop_car_content, parent, false);
            holder = new ChildViewHolder();

            holder.checkBox = (CheckBox) view.findViewById(R.id.shop_car_content_checkBox);
            holder.tempCheckBox = (CheckBox) view.findViewById(R.id.content_temp_CheckBox);
            holder.image = (ImageView) view.findViewById(R.id.content_ImageView);
            holder.nameText = (TextView) view.findViewById(R.id.content_name);
            holder.typeText = (TextView) view.findViewById(R.id.content_type);
            holder.priceText = (TextView) view.findViewById(R.id.content_price);
            holder.subtractView = (ImageView) view.findViewById(R.id.subtract);
            holder.plusView = (ImageView) view.findViewById(R.id.plus);
            holder.quantityText = (TextView) view.findViewById(R.id.like_num);
            holder.shadeButton = (ImageButton) view.findViewById(R.id.shade);
            holder.deleteButton = (Button) view.findViewById(R.id.delete_chlid);
            holder.outOfStockText = (TextView) view.findViewById(R.id.out_of_stock_text);
            holder.complimentaryLayout = (LinearLayout) view.findViewById(R.id.complimentaryText);
            holder.quantityLayout = (LinearLayout) view.findViewById(R.id.plus_and_subtract_lin);
            holder.buyHintText = (TextView) view.findViewById(R.id.bu_neng_gou_mai);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildViewHolder) view.getTag();
        }

        OnCheckedChangeListener childCheckedListener = new ChildCheckedListener(this, groupPosition, childPosition);
        ChildTempCheckListener tempCheckListener = new ChildTempCheckListener(this);

        holder.quantityText.setOnClickListener(new QuantityClickListener(this, groupPosition, childPosition, holder));

        holder.quantityText.setText(String.valueOf(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getQuantity()));

        // The plus icon is drawn as disabled only when quantity equals stock: with stock 5,
        // quantity 5 gives cannot_plus and quantity 4 gives plus.
        if (pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getQuantity() == Long.valueOf(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuStock())) {
            holder.plusView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.cannot_plus));
        } else {
            holder.plusView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.plus));
        }

        holder.quantityText.setTag(childPosition);

        holder.subtractView.setOnClickListener(new SubtractClickListener(this, holder, groupPosition, childPosition));
        holder.plusView.setOnClickListener(new PlusClickListener(this, holder, groupPosition, childPosition));

        // Quantities below 2 get the disabled subtract icon, matching decreaseQuantity, which
        // refuses to go under 1.
        if (2 > pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getQuantity()) {
            holder.subtractView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.cannot_subtract));
        } else {
            holder.subtractView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.subtract));
        }

        holder.nameText.setText(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getName());
        holder.typeText.setText(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuName());

        // The price is held in hundredths: 1999 shows as 19.99. String.format uses the default
        // locale, so the decimal mark can be a comma.
        holder.priceText.setText("¥" + String.format("%.2f", pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getPrice() / 100.0));
        holder.priceText.setTextSize(16);

        final String picPath = ImageUrlUtil.getImageUrl(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuPicPath());


        holder.deleteButton.setOnClickListener(new DeleteChildClickListener(this));

        Logger4.log("qiwhdiuqhdiqwdih", picPath);

        // Loading with the application context ties the Glide request to the application rather
        // than to the Activity's lifecycle.
        Glide.with(context.getApplicationContext()).load(picPath).into(holder.image);

        // Out of stock shows the notice and hides the quantity controls; getOpenCompileStatus 0
        // swaps in the temporary checkbox, as for groups.
        if (stock <= 0) {
            //无库存
            if (pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getOpenCompileStatus() == 0) { //临时选择状态
                holder.checkBox.setVisibility(View.GONE);
                holder.tempCheckBox.setVisibility(View.VISIBLE);
            } else { //选择状态
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.tempCheckBox.setVisibility(View.GONE);
            }
            holder.outOfStockText.setVisibility(View.VISIBLE);
            holder.complimentaryLayout.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.quantityLayout.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.tempCheckBox.setVisibility(View.GONE);
            holder.outOfStockText.setVisibility(View.GONE);
            holder.complimentaryLayout.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.quantityLayout.setVisibility(View.VISIBLE);
        }
        // This check runs after the stock check and overrides it: a product that is not effective
        // hides the checkbox and type and shows complimentaryLayout and buyHintText, while an
        // effective one keeps the real checkbox hidden only when the temporary one was made
        // visible above.
        if (!effect) {
            holder.complimentaryLayout.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            holder.quantityLayout.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.GONE);
            holder.buyHintText.setVisibility(View.VISIBLE);
        } else {
            holder.complimentaryLayout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(holder.tempCheckBox.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            holder.quantityLayout.setVisibility(View.GONE);
            holder.typeText.setVisibility(View.VISIBLE);
            holder.buyHintText.setVisibility(View.GONE);
        }
        // Last word on price and quantity controls: both show only when stock is positive and the
        // product is effective; stock 3 with effect false hides both.
        if (stock <= 0 || !effect) {
            holder.priceText.setVisibility(View.GONE);
            holder.quantityLayout.setVisibility(View.GONE);
        } else {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.quantityLayout.setVisibility(View.VISIBLE);
        }

        // Gets effect and stock as they were when this row was bound.
        holder.shadeButton.setOnClickListener(new ProductUnavailableClickListener(this, effect, stock));

        holder.tempCheckBox.setOnClickListener(tempCheckListener);

        // Attached before setChecked below, so restoring the model's state fires
        // ChildCheckedListener for this position whenever it differs from what the recycled view
        // showed.
        holder.checkBox.setOnCheckedChangeListener(childCheckedListener);

        if (pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getChildrenChoosen()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Row clicks go to ShopCarProductClickListener with this row's positions.
        view.setOnClickListener(new ShopCarProductClickListener(this, groupPosition, childPosition));

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Judges by the quantity string passed in, while changeQuantity recomputes from the view's
     * text; below 2 it only shows the disabled icon and a toast. With "3" passed and 3 shown, it
     * asks the server for 2; with "1" it sends nothing.
     */
    public final void decreaseQuantity(TextView quantityView, EditText quantityEdit, String quantity, int groupPosition, int childPosition, ChildViewHolder holder) {
        if (2 > Long.valueOf(quantity)) {
            holder.subtractView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.cannot_subtract));
            toaster.show(context, context.getString(R.string.bu_neng_zai_jian_le));
        } else {
            holder.subtractView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.subtract));
            Logger4.log("减少一个", "减少一个");
            holder.plusView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.plus));
            changeQuantity(quantityView, quantityEdit, groupPosition, childPosition, 0);
        }
    }

    /**
     * Reads the count from quantityView, or from quantityEdit when that is null, not from the
     * quantity argument, and refuses at or above stock. With stock 5, a shown 4 sends 5 and a
     * shown 5 only shows a toast.
     */
    public final void increaseQuantity(TextView quantityView, EditText quantityEdit, String quantity, int groupPosition, int childPosition, ChildViewHolder holder) {
        long num = (quantityView == null ? Long.valueOf(quantityEdit.getText().toString().trim()) : Long.valueOf(quantityView.getText().toString().trim()));
        if (num >= Long.valueOf(pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuStock())) {
            holder.plusView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.cannot_plus));
            toaster.show(context, context.getString(R.string.wu_fa_ji_tian_jia_mei_you_ku_cun_le));
        } else {
            Logger4.log("增加一个", "增加一个");
            holder.plusView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.plus));
            changeQuantity(quantityView, quantityEdit, groupPosition, childPosition, 1);
        }
    }

    /**
     * mode 0 decrements the shown quantity by one, mode 1 increments it, any other mode sends 0.
     */
    public final void changeQuantity(final TextView quantityView, final EditText quantityEdit, final int groupPosition, final int childPosition, final int mode) {
        // The new count comes from the shown text, not the model, so that text must hold a whole
        // number. This method changes neither view nor model; it hands the view, edit field and
        // new count to QuantityUpdateCallback.
        final long newQuantity;
        if (mode == 0) {
            newQuantity = (quantityView == null ? Long.valueOf(quantityEdit.getText().toString().trim()) : Long.valueOf(quantityView.getText().toString().trim())) - 1;
        } else if (1 == mode) {
            newQuantity = (quantityView == null ? Long.valueOf(quantityEdit.getText().toString().trim()) : Long.valueOf(quantityView.getText().toString().trim())) + 1;
        } else {
            newQuantity = 0L;
        }

        // Passes a null dialog, unlike updateQuantity, which passes the dialog field.
        ApiClient.getInstance().updateShoppingCart(context, null, pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getProductId(),
                pageBean.getDataByID().get(groupPosition).getId(),
                pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuInfoId(),
                String.valueOf(newQuantity),
                pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getShopCartId(), new QuantityUpdateCallback(this, quantityView, newQuantity, groupPosition, childPosition, quantityEdit));
    }

    /**
     * Sends num unchanged; any range check against stock or a minimum is up to the caller.
     */
    public final void updateQuantity(String num, int groupPosition, int childPosition) {
        ApiClient.getInstance().updateShoppingCart(context, dialog, pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getProductId(), pageBean.getDataByID().get(groupPosition).getId(), pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getSkuInfoId(), num, pageBean.getDataByID().get(groupPosition).getProductList().get(childPosition).getShopCartId(), new SkuUpdateCallback(this, num, groupPosition, childPosition));
    }

    /**
     * Caches a group row's view lookups; kept in the row's tag so recycled rows skip findViewById.
     */
    class GroupViewHolder implements Serializable {
        public CheckBox checkBox;
        public CheckBox tempCheckBox;
        public TextView titleText;
        public TextView loseGoodsText;
        public ImageView arrowView;
        public Button clearButton;
        public View headView;
        public View headAltView;
    }

    /**
     * Caches a child row's view lookups; kept in the row's tag, and passed to the quantity
     * listeners so they can change the plus and subtract icons.
     */
    class ChildViewHolder implements Serializable {
        public CheckBox checkBox;
        public CheckBox tempCheckBox;
        public ImageView image;
        public TextView nameText;
        public TextView typeText;
        public TextView priceText;
        public ImageView subtractView;
        public ImageView plusView;
        public TextView quantityText;
        public ImageButton shadeButton;
        public Button deleteButton;
        public TextView outOfStockText;
        public LinearLayout complimentaryLayout;
        public LinearLayout quantityLayout;
        public TextView buyHintText;
    }

    public interface DataListener {
        void onDataChanged(OldShopCarPageBean pageBean);
    }

    public interface QuantityListener {
        void onQuantityChanged(long quantity, int groupPosition, int childPosition);
    }


    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Static forwarders that take the adapter as an argument; each returns the field or calls the
     * instance method of the same name.
     */
    public static Context getContext(OldShopCarAdapter adapter) {
        return adapter.context;
    }

    public static OldShopCarPageBean getPageBean(OldShopCarAdapter adapter) {
        return adapter.pageBean;
    }

    public static DataListener getDataListener(OldShopCarAdapter adapter) {
        return adapter.dataListener;
    }

    public static RefreshListener getRefreshListener(OldShopCarAdapter adapter) {
        return adapter.refreshListener;
    }

    public static ToastHelper getToastUtil(OldShopCarAdapter adapter) {
        return adapter.toaster;
    }

    public static void updateQuantity(OldShopCarAdapter adapter, String num, int groupPosition, int childPosition) {
        adapter.updateQuantity(num, groupPosition, childPosition);
    }

    public static void increaseQuantity(OldShopCarAdapter adapter, TextView quantityView, EditText quantityEdit, String quantity, int groupPosition, int childPosition, ChildViewHolder holder) {
        adapter.increaseQuantity(quantityView, quantityEdit, quantity, groupPosition, childPosition, holder);
    }

    public static void decreaseQuantity(OldShopCarAdapter adapter, TextView quantityView, EditText quantityEdit, String quantity, int groupPosition, int childPosition, ChildViewHolder holder) {
        adapter.decreaseQuantity(quantityView, quantityEdit, quantity, groupPosition, childPosition, holder);
    }
}
