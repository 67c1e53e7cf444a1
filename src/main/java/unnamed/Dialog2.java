package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: title, message and a row of buttons, added in call order. A button only calls
 * its listener; the listener dismisses the dialog when it should close.
 */
public class Dialog2 extends Dialog {
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    /** What a button runs when clicked; the listener types below each name it their own way. */
    public interface ButtonListener {
        void onClick();
    }

    public interface ConfirmListener extends ButtonListener {
        void onConfirm();

        default void onClick() {
            onConfirm();
        }
    }

    public interface ActionListener extends ButtonListener {
        void onAction();

        default void onClick() {
            onAction();
        }
    }

    public interface OnActionListener extends ActionListener {
    }

    public interface OnCloseListener extends ButtonListener {
        void onClose();

        default void onClick() {
            onClose();
        }
    }

    /** A positive (onStart) or negative (onCancel) button; implementers override the one they are. */
    public interface Callback extends ButtonListener {
        default void onStart() {
        }

        default void onCancel() {
        }

        default void onClick() {
            onStart();
            onCancel();
        }
    }

    public Dialog2(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 24);
        title = new TextView(context);
        message = new TextView(context);
        buttons = new LinearLayout(context);
        layout.addView(title);
        layout.addView(message);
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setMessageText(String text) {
        message.setText(text);
    }

    public void addButton(String text, final ButtonListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
    }

    public void setPositiveButton(String text, ButtonListener listener) {
        addButton(text, listener);
    }

    public void setNegativeButton(String text, ButtonListener listener) {
        addButton(text, listener);
    }
}
