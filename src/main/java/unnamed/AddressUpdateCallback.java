/*
 * Handles the server reply to an address update. Only when the JSON body carries code 200 does it
 * tell the adapter's listener that the default flag at the stored position changed to the stored
 * value.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class AddressUpdateCallback implements ResponseCallback {
   public final AddressAdapter adapter;
   public final boolean selected;
   public final int position;

   public AddressUpdateCallback(AddressAdapter adapter,
                         boolean selected,
                         int position) {
      this.adapter = adapter;
      this.selected = selected;
      this.position = position;
   }


   /**
    * Transport failures do nothing, so the listener is not told and the adapter keeps its earlier
    * state.
    */
   @Override
   public void onFailure(IOException e) {

   }

   @Override
   public void onResponse(Response call, String response) {
      DebugLog.log("adadadadadadasdwdedasfad+修改地址", response);
      try {
         JSONObject object = new JSONObject(response);
         // optInt gives 0 when "code" is missing or not numeric, and that is treated like any
         // other non-200 code.
         int code=object.optInt("code");
         if (200==code) {
            AddressAdapter.getListener(adapter).onDefaultChanged(selected, position);
         }
      } catch (JSONException e) {
         // Malformed JSON is only printed, with no listener call.
         e.printStackTrace();
      }

   }


}
