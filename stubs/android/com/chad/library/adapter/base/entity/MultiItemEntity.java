/* Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served here): a row that
 * says which layout it takes. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
