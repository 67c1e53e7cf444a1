package unnamed;

import android.view.View;

/**
 * ParamClickListener - 删除参数点击事件的监听器
 * 实现了OnClickListener接口，专门处理删除参数的点击事件
 */
public class ParamClickListener implements View.OnClickListener {
    // 外部类CommunityEvaluationAdapter的引用，用于访问外部类的方法和属性
    public final CommunityEvaluationAdapter outer;
    // 参数在列表中的索引位置，用于定位要删除的参数
    public final int rowIndex;
    public final int columnIndex;

    /**
     * 构造函数
     * @param outer 外部类的实例引用，用于调用外部类的方法
     * @param rowIndex 行索引
     * @param columnIndex 列索引
     */
    public ParamClickListener(CommunityEvaluationAdapter outer, int rowIndex, int columnIndex) {
        this.outer = outer;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    /**
     * 处理删除参数的点击事件
     * @param v 被点击的删除按钮视图
     */
    @Override
    public void onClick(View v) {

        // Opens the adapter's delete dialog for the row and column captured when this listener was
        // built, not the view's current position.
        CommunityEvaluationAdapter.showDeleteChildDialog(outer, rowIndex, columnIndex);
    }
}
