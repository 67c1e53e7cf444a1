/*
 * Click listener that holds a PaySuccessActivity; its onClick changes neither the view nor the
 * activity.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.shopCar.activity.PaySuccessActivity;

public class PaySuccessClickListener implements View.OnClickListener {

     public final PaySuccessActivity activity;

     public PaySuccessClickListener(PaySuccessActivity activity) {

         this.activity = activity;
     }

     @Override
     public void onClick( View view){
        // 点击时不做任何处理
     }

}
