/*
 * Handles the reply that carries the user's chosen labels and pairs it with the full label list
 * handed in at construction. Both arrays go to the activity's fillLabels so every label is shown,
 * with the user's ones marked. A failed request only refreshes the screen.
 */
package unnamed;

import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * The user's own labels arrived: the page is set up and all labels are shown, the user's ones
 * marked as chosen.
 */
public class UserLabelsCallback implements ResponseCallback {
    public final ChooseLikeCallback owner;
    public final JSONArray allLabels;

    public UserLabelsCallback(ChooseLikeCallback owner, JSONArray allLabels) {
        this.owner = owner;
        this.allLabels = allLabels;
    }

    @Override
    public void onResponse(Response call, String response) {
        // The refresh runs before parsing, so it still happens when the body is not valid JSON.
        ChooseYourLikeActivity.refreshUi(owner.activity);
        JSONArray userLabels = null;
        try {
            userLabels = new JSONObject(response).optJSONArray("datas");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (allLabels != null) {
            // A missing or unparsable "datas" array becomes an empty one, so every label shows
            // unchosen. With no full list, nothing is filled.
            ChooseYourLikeActivity.fillLabels(owner.activity, allLabels, userLabels == null ? new JSONArray() : userLabels);
        }
    }

    @Override
    public void onFailure(IOException e) {
        ChooseYourLikeActivity.refreshUi(owner.activity);
    }
}
