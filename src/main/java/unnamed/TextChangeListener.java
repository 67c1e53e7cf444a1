package unnamed;

import com.dorvotro.boshengstore.Mine.activity.EditAddressAvtivity;
import com.dorvotro.boshengstore.Mine.adapter.AddAddressAdapter;
import com.dorvotro.boshengstore.bean.AddAddressBean;

/**
 * Typing in a row of the address form writes the text into that row's bean.
 */
public class TextChangeListener implements AddAddressAdapter.TextChangeListener {
    public final EditAddressAvtivity activity;

    public TextChangeListener(EditAddressAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String text, int itemPosition) {
        ((AddAddressBean) EditAddressAvtivity.getBeanList(activity).get(itemPosition)).setContent(text);
    }
}
