/* Stand-in for the Alipay SDK's bundled JSON array (org.json.alipay.a, not served here): a plain
   JSON array backed by org.json; a() is its length and a(i) its item. */
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

public class a {
    private final JSONArray array;

    public a(String json) throws JSONException {
        this.array = new JSONArray(json);
    }

    public int a() {
        return array.length();
    }

    public Object a(int index) {
        return array.opt(index);
    }
}
