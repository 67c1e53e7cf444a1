package unnamed;

import com.dorvotro.boshengstore.Mine.adapter.AddressAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AddressBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the delete-address response and reports the outcome with a toast, for a parse error or a
 * network failure as well as success.
 */
public class AddressDeleteCallback implements ResponseCallback {
   public final AddressDeleteCallback2 delegate;

   public AddressDeleteCallback(AddressDeleteCallback2 addressDeleteCallback2) {
      this.delegate = addressDeleteCallback2;
   }

   @Override
   public void onResponse(bN call, String responseStr) {
      try {
         JSONObject responseObj = new JSONObject(responseStr);
         String statusCode = responseObj.optString("code");
         responseObj.optString("msg");
         // Any code other than "200" is ignored: no toast is shown and the dialog stays open.
         if ("200".equals(statusCode)) {
            delegate.dialog.dismiss();
            // A fresh ToastHelper is installed only here, so the failure paths use whatever loader
            // the adapter already holds.
            AddressAdapter.setLoader(this.delegate.adapterHolder.adapter, new ToastHelper());
            AddressAdapter.getLoader(this.delegate.adapterHolder.adapter).showToast(AddressAdapter.getContext(this.delegate.adapterHolder.adapter), AddressAdapter.getContext(this.delegate.adapterHolder.adapter).getString(R.string.shan_chu_cheng_gong));
            // Reports the id of the address at the held position to the adapter's listener.
            AddressAdapter.getListener(this.delegate.adapterHolder.adapter).onAddressSelected((((AddressBean.DatasBean)this.delegate.adapterHolder.addressBean.getDatas().get(this.delegate.adapterHolder.position)).getId()));
         }


      } catch (JSONException e) {
         e.printStackTrace();
         AddressAdapter.getLoader(this.delegate.adapterHolder.adapter).showToast(AddressAdapter.getContext(this.delegate.adapterHolder.adapter), AddressAdapter.getContext(this.delegate.adapterHolder.adapter).getString(R.string.shan_chu_shi_bai));
      }
   }

   @Override
   public void onFailure(IOException e) {
      AddressAdapter.getLoader(this.delegate.adapterHolder.adapter).showToast(AddressAdapter.getContext(this.delegate.adapterHolder.adapter), AddressAdapter.getContext(this.delegate.adapterHolder.adapter).getString(R.string.shan_chu_shi_bai));
   }
}
