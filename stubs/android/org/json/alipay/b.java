/* Stand-in for the Alipay SDK's bundled JSON object (org.json.alipay.b, not served here): a plain
   JSON object backed by org.json; b(name) tells if it has the name, a(name) gives its value. */
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private final JSONObject object;

    public b(String json) throws JSONException {
        this.object = new JSONObject(json);
    }

    public boolean b(String name) {
        return object.has(name);
    }

    public Object a(String name) throws JSONException {
        return object.get(name);
    }
}
