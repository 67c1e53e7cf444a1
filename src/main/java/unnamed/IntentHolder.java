package unnamed;

import android.content.Intent;

/**
 * IntentHolder类用于持有Intent和请求码的信息。
 */
public class IntentHolder {
    public Intent intent;      // 存储Intent的引用
    public int requestCode;    // 存储请求码

    /**
     * 获取Intent对象。
     * @return 返回存储的Intent对象。
     */
    public Intent getIntent() {
        return intent;
    }

    /**
     * 获取请求码。
     * @return 返回存储的请求码。
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * 构造函数，初始化Intent和请求码。
     * @param intent 要存储的Intent对象。
     * @param requestCode 要存储的请求码。
     */
    public IntentHolder(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
    /**
     * The no-arg form leaves intent null and requestCode 0 until the public fields are set.
     */
    public IntentHolder() {

    }
}
