/*
 * Handles the server reply to an address-delete request made from an address list row, reaching
 * the row's holder and dialog through delegate. A code of "200" closes the dialog and installs a
 * fresh ToastHelper on the adapter. It then shows the success string and passes the deleted row's
 * id to the adapter's listener. Unparsable JSON or a transport failure shows the failure string
 * through the adapter's current loader, and any other code does nothing.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

public class AddressDeleteCallback implements ResponseCallback {
   public final AddressDeleteCallback2 delegate;

   public AddressDeleteCallback(AddressDeleteCallback2 addressDeleteCallback2) {
      this.delegate = addressDeleteCallback2;
   }

   @Override
   public void onResponse(Response call, String responseStr) {
      try {
         JSONObject responseObj = new JSONObject(responseStr);
         String statusCode = responseObj.optString("code");
         responseObj.optString("msg");
         if ("200".equals(statusCode)) {
            delegate.dialog.dismiss();
            AddressAdapter.setLoader(this.delegate.holder.adapter, new ToastHelper());
            AddressAdapter.getLoader(this.delegate.holder.adapter).showToast(AddressAdapter.getContext(this.delegate.holder.adapter), AddressAdapter.getContext(this.delegate.holder.adapter).getString(R.string.shan_chu_cheng_gong));
            // The id is read from the datas entry at holder.position, so that position must still
            // index the list the row was built from.
            AddressAdapter.getListener(this.delegate.holder.adapter).onAddressSelected((((AddressBean.DatasBean)this.delegate.holder.addressBean.getDatas().get(this.delegate.holder.position)).getId()));
         }


      } catch (JSONException e) {
         e.printStackTrace();
         AddressAdapter.getLoader(this.delegate.holder.adapter).showToast(AddressAdapter.getContext(this.delegate.holder.adapter), AddressAdapter.getContext(this.delegate.holder.adapter).getString(R.string.shan_chu_shi_bai));
      }
   }

   @Override
   public void onFailure(IOException e) {
      AddressAdapter.getLoader(this.delegate.holder.adapter).showToast(AddressAdapter.getContext(this.delegate.holder.adapter), AddressAdapter.getContext(this.delegate.holder.adapter).getString(R.string.shan_chu_shi_bai));
   }
}
