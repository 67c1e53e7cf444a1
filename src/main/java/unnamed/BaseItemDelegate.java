/*
 * Abstract base for binding one kind of list item to a BaseViewHolder: subclasses must implement
 * convert, while payload binding defaults to doing nothing and shouldRecycle defaults to false.
 */
package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemDelegate<T, V extends BaseViewHolder> {

    public Context context;



    public abstract void convert(V helper, T item, int position) ;

    public void convertPayloads(V helper, T item, int position) {
    }

    public boolean shouldRecycle(V helper, T item, int position) {
        return false;
    }



}
