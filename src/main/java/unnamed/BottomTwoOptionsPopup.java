/*
 * Bottom-anchored popup with a title, two option buttons, and cancel and confirm buttons. The
 * constructor inflates the layout and fills the texts from a string array. It wires each button to
 * its own listener object, which receives this popup and the context, then sets size, focus and
 * animation and dims the host activity window. A caller registers an OptionSelectedListener
 * through setListener, and other classes can read it back through the static getListener accessor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;

public class BottomTwoOptionsPopup extends PopupWindow {
        /**
         * Stays null until setListener is called.
         */
        public OptionSelectedListener listener = null;
        public View contentView;
        public Button cancelButton;
        public Button confirmButton;
        public Button option1Button;
        public Button option2Button;
        public TextView titleView;

        @SuppressLint("ResourceType")
        public BottomTwoOptionsPopup(final Context context, String[] strings) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.popup_from_bottom_for_2_options, null);

            //取消按钮
            cancelButton = (Button) contentView.findViewById(R.id.cancel);
            //确定按钮
            confirmButton = (Button) contentView.findViewById(R.id.complete);

            option1Button = (Button) contentView.findViewById(R.id.option1);
            option2Button = (Button) contentView.findViewById(R.id.option2);

            titleView = (TextView) contentView.findViewById(android.support.compat.R.id.title);
            // strings must hold at least three entries: index 0 is the title, and 1 and 2 label
            // the two options. With fewer entries these lines throw
            // ArrayIndexOutOfBoundsException.
            titleView.setText(strings[0]);
            option1Button.setText(strings[1]);
            option2Button.setText(strings[2]);

            //设置按钮监听
            cancelButton.setOnClickListener(new PopupDismissListener(BottomTwoOptionsPopup.this, context));

            confirmButton.setOnClickListener(new NoopClickListener(BottomTwoOptionsPopup.this));

            option1Button.setOnClickListener(new DismissClickListener(BottomTwoOptionsPopup.this, context));

            option2Button.setOnClickListener(new OptionTwoClickListener(BottomTwoOptionsPopup.this, context));

            setContentView(contentView);
            //设置宽度
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            //设置高度
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置焦点与背景
            this.setFocusable(true);
            this.setBackgroundDrawable(new BitmapDrawable());
            this.setAnimationStyle(R.style.popupViewdown_to_up);
            //设置关闭事件
            this.setOnDismissListener(new PopupDismissListener2(BottomTwoOptionsPopup.this, context));

            // Dimming runs as soon as the popup is constructed, not when it is shown.
            dimBackground(0.5f, context);
        }

        public static OptionSelectedListener getListener(BottomTwoOptionsPopup popup) {
            return popup.listener;
        }

        public void setListener(OptionSelectedListener listener) {
            this.listener = listener;
        }

        /**
         * context must be an Activity or the cast throws ClassCastException. Writing alpha into
         * the window attributes and adding FLAG_DIM_BEHIND fades the whole activity window; 0.5
         * halves its opacity.
         */
        public void dimBackground(float alpha, Context context) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alpha;
            activity.getWindow().setAttributes(params);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        /**
         * Reports the chosen option to the registered caller by index.
         */
        public interface OptionSelectedListener{
            void onOptionSelected(int index);
        }

    }
