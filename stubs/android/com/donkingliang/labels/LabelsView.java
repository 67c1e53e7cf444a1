/* Stand-in for LabelsView (library not served here): a wrapping group of TextView labels, one per
   item, whose text a provider gives; a tap reports the label, its item and its position. */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels get a fixed padding and the default TextView look here; the library styles them from the
 * view's XML attributes, such as label text color, size, background and padding.
 */
public class LabelsView extends FlexboxLayout {
    private final List<Object> labels = new ArrayList<>();
    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (list == null) return;
        labels.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setPadding(24, 12, 24, 12);
            label.setText(provider.getLabelText(label, i, list.get(i)));
            label.setOnClickListener(v -> {
                if (listener != null) listener.onLabelClick(label, labels.get(position), position);
            });
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) labels;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
