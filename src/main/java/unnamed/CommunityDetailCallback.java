/*
 * Parses a string response for Community_detail_Activity. When its JSON has code 200, the activity
 * gets result code 123 and finishes.
 */
package unnamed;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

import org.json.JSONObject;

public class CommunityDetailCallback extends TypeCapture<String> {
    public final Community_detail_Activity activity;

    public CommunityDetailCallback(Community_detail_Activity community_detail_Activity) {
        this.activity = community_detail_Activity;
    }

    @Override
    public void onSuccess(String str) {
        // Malformed JSON, a missing code field or any other code leaves the activity open. Parse
        // errors are only printed.
        try {
            if (new JSONObject(str).getInt("code") == 200) {
                this.activity.setResult(123);
                this.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are dropped, so this callback neither sets a result nor finishes.
     */
    @Override
    public void onError(Exception exc) {
    }
}
