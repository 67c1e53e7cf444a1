/*
 * Supplies a cashier configuration JSON by passing the fixed arguments "cashier" and "main" to
 * CashierConfig.buildJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfigJson extends CashierConfig {
    @Override
    public JSONObject toJson() throws JSONException {
        return CashierConfig.buildJson("cashier", "main");
    }
}
