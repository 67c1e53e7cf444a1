/*
 * Receives a network result for the cart fragment. onResponse logs the body through Logger4, and
 * onFailure does nothing, so failures end silently.
 */
package unnamed;

import com.dorvotro.boshengstore.shopCar.fragment.ShopCarFragmentByPage;

import java.io.IOException;
import okhttp3.Response;

public
class ShopCarCallback implements ResponseCallback
{
    public final ShopCarFragmentByPage page;

    public ShopCarCallback(ShopCarFragmentByPage page)
    {
        this.page = page;
    }

    @Override
    public void onResponse(Response c, String body)
    {
        Logger4.log("ouqwuioyqwe", body);
    }

    @Override
    public void onFailure(IOException e)
    {

    }
}
