/*
 * Receives the two payment broadcast actions and logs which one arrived.
 */
package com.dorvotro.boshengstore.shopCar.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger4;

public  class PayReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {


        if (intent.getAction().equals("com.aliPay.30seconds")){
            Logger4.log("qohdiquwhdiquwdh", "支付宝");
        }

        if (intent.getAction().equals("com.wechatPay.30seconds")){
            Logger4.log("qohdiquwhdiquwdh", "微信");
        }

        // This log runs after both checks for every received intent.
        Logger4.log("qohdiquwhdiquwdh", "全部");


    }
}
