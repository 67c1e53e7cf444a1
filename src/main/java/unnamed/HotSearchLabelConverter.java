/*
 * Supplies the text for each label in a LabelsView of hot searches. Every HotSearchEntity is shown
 * by its keyword, and the TextView and position are not used.
 */
package unnamed;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.dorvotro.boshengstore.bean.HotSearchEntity;

public class HotSearchLabelConverter implements LabelsView.LabelTextProvider<HotSearchEntity> {
    public final HotSearchSubscriber subscriber;

    public HotSearchLabelConverter(HotSearchSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public CharSequence getLabelText(TextView textView, int position, HotSearchEntity data) {
        return data.getKeyWord();
    }
}
