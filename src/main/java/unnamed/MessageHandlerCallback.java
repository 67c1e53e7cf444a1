/*
 * Handler callback that turns message 273 into a quantity update on OldShopCarAdapter, reading the
 * text and the group and child positions from the message's Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageHandlerCallback implements Handler.Callback {

    public final OldShopCarAdapter owner;

    public MessageHandlerCallback ( OldShopCarAdapter owner ) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage (Message msg) {
        if (msg.what == 273) {
            Logger4.log("hkadasdqduiwuiqwuiqwuie",System.currentTimeMillis());
            Bundle bundle = msg.getData();
            String txt = bundle.getString( "string" );
            int group = bundle.getInt( "groupPosition" );
            // Bundle.getInt yields 0 for a missing key, so an absent position targets index 0.
            int child = bundle.getInt( "childPosition" );
            OldShopCarAdapter.updateQuantity( owner, txt, group, child);
        }
        // Returning false lets the Handler's own handleMessage run after this as well.
        return false;
    }
}
