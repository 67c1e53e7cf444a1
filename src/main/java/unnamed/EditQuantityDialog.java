// The paged cart's quantity dialog: the quantity to edit, minus and plus buttons, and cancel and confirm buttons.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The layout is built in code: one row with minus, the number field and plus, then a row with the
 * negative and positive buttons. Each button does nothing until a setter attaches a listener, and
 * none of them closes the dialog by itself.
 */
public class EditQuantityDialog extends Dialog {
    private final EditText editText;
    private final Button minus;
    private final Button plus;
    private final Button negative;
    private final Button positive;

    /** The minus button's action. */
    public interface Callback {
        void onConfirm();
    }

    /** The plus button's action. */
    public interface OnSubmitListener {
        void onSubmit();
    }

    public EditQuantityDialog(Context context, String quantity) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        minus = new Button(context);
        minus.setText("-");
        editText = new EditText(context);
        // TYPE_CLASS_NUMBER without the signed or decimal flags gives a digits-only keyboard.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The quantity passed in becomes the starting text of the field.
        editText.setText(quantity);
        plus = new Button(context);
        plus.setText("+");
        row.addView(minus);
        // Width 0 with weight 1 lets the field take all the space between minus and plus; -2 is
        // WRAP_CONTENT for the height.
        row.addView(editText, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(plus);
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        positive = new Button(context);
        // With equal weights, the two bottom buttons split their row evenly.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(row);
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Callers read the typed quantity from this field.
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Sets the text and the listener together, replacing any listener set before.
     */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
    }

    /**
     * Wires the plus button, so each tap calls the listener's onSubmit.
     */
    public void setCancelAction(final OnSubmitListener listener) {
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmit();
            }
        });
    }

    /**
     * Wires the minus button, so each tap calls the callback's onConfirm.
     */
    public void setSubmitListener(final Callback callback) {
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        });
    }
}
