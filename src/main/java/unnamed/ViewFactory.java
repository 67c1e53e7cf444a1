package unnamed;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Extends Serializable, so implementing classes are serializable and any fields they keep must be
 * too.
 */
public interface ViewFactory<T extends View> extends Serializable {
	/**
	 * 创建一个视图
	 * 
	 * @param context
	 *            上下文
	 */
	T create(Context context);
	

	/**
	 * 绑定数据
	 * 
	 * @param context
	 *            上下文
	 * @param data
	 *            要显示的数据
	 * @param view
	 *            待绑定的视图
	 */

	void bind(Context context, Object data, T view);
	
}
