/*
 * Shows the fields of an add-address form as RecyclerView rows, one per AddAddressBean in the
 * list: each row has a title, an EditText and an arrow icon. onCreateViewHolder inflates a row,
 * and onBindViewHolder copies the bean at a position into it. Each bind also attaches a new text
 * watcher and a new click listener, both built with this adapter and that position. Callers set
 * the text-change and action listeners, and the static getters read them back. Row 1 is special:
 * it is capped at 11 characters and switches to phone input when it is editable.
 */
package com.dorvotro.boshengstore.Mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddAddressBean;

import java.util.ArrayList;

import unnamed.AddAddressClickListener;
import unnamed.AddAddressTextChangeListener;
import unnamed.InputMethodUtil;

public class AddAddressAdapter extends RecyclerView.Adapter<AddAddressAdapter.ViewHolder> {

    /**
     * Rows are read from this list by index. The adapter keeps the reference it was given, so
     * later edits to the list show up on the next bind.
     */
    public ArrayList<AddAddressBean> addresses;
    public Context context;

    //EditText编辑框 文字变化监听
    public TextChangeListener textChangeListener = null;
    /**
     * Takes a row's new text and that row's index. It is stored in textChangeListener, which stays
     * null until setTextChangeListener is called.
     */
    public interface TextChangeListener{
        void onTextChanged(String text, int itemPosition);
    }


    //添加地址监听
    public AddressActionListener actionListener = null;
    /**
     * Cancel and confirm callbacks for the form. getActionListener returns null until
     * setActionListener is called.
     */
    public interface AddressActionListener{
        void onCancel();
        void onConfirm();
    }
    public void setActionListener(AddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public AddAddressAdapter(Context context, ArrayList<AddAddressBean> data) {
        this.context = context;
        addresses = data;
    }

    @Override
    public int getItemCount() {
        // There is one row per bean, so the count follows the list size.
        return addresses.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.add_address_item,
                parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The watcher of the row this holder showed before goes first, so setText below and later
        // typing reach only this row's bean.
        holder.contentView.removeTextChangedListener(holder.textWatcher);

        //限制内容长度
        int maxLength = 11;
        // Only position 1 gets the 11-character LengthFilter. Every other row gets an empty filter
        // array, so a recycled holder that last showed row 1 loses the cap.
        if (position == 1){
            holder.contentView.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }else {
            holder.contentView.setFilters(new InputFilter[0]);
        }
        // The input type is reset to plain text on every bind so a holder last used for row 1 does
        // not keep phone input. The else branch below sets phone input again only for an editable
        // row 1.
        holder.contentView.setInputType(InputType.TYPE_CLASS_TEXT);

        //标题、内容、是否可编辑、箭头xianshi
        if (1 == addresses.get(position).getFlag()){
            holder.titleView.setText(addresses.get(position).getTitle());
            holder.contentView.setText(addresses.get(position).getContent());
            holder.contentView.setFocusable(false);
            holder.contentView.setFocusableInTouchMode(false);
            holder.arrowView.setVisibility(View.VISIBLE);
        }else {
            holder.titleView.setText(addresses.get(position).getTitle());
            holder.contentView.setText(addresses.get(position).getContent());
            holder.contentView.setFocusable(true);
            holder.contentView.setFocusableInTouchMode(true);
            holder.arrowView.setVisibility(View.GONE);
            if (position == 1){
                holder.contentView.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        }

        //hint内容
        if (TextUtils.isEmpty(addresses.get(position).getContent())){
            holder.contentView.setHint(addresses.get(position).getHintString());
        }else {
            holder.contentView.setHint("");
        }


        //输入文字时对应item内容发生改变
        InputMethodUtil util = new InputMethodUtil();
        // The watcher is stored in the holder so that the next bind of this holder can remove it
        // first. The position is fixed at bind time.
        holder.textWatcher = new AddAddressTextChangeListener(this,position);
        util.addTextWatcher(holder.contentView,holder.textWatcher);

        // The click listener is replaced on each bind with one built for this position.
        holder.contentView.setOnClickListener(new AddAddressClickListener(this,position));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public EditText contentView;
        public ImageView arrowView;
        public AddAddressTextChangeListener textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
            arrowView = itemView.findViewById(R.id.arrow);
            // Single-line mode and the IME action do not depend on the row, so they are set once
            // per holder.
            contentView.setSingleLine(true);
            contentView.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED);
        }

    }

    /**
     * Returns the adapter's current text-change listener, which may be null if it was never set.
     */
    public static TextChangeListener getTextChangeListener(AddAddressAdapter addAddressAdapter) {
        return addAddressAdapter.textChangeListener;
    }

    /**
     * Returns the adapter's current action listener, which may be null if it was never set.
     */
    public static AddressActionListener getActionListener(AddAddressAdapter addAddressAdapter) {
        return addAddressAdapter.actionListener;
    }

}
