/*
 * EditText that keeps the caret at the end of its text: whenever the selection collapses to one
 * position, it is moved back to the end, while range selections are kept.
 */
package com.dorvotro.boshengstore.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LastInputEditText extends EditText {

	public LastInputEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LastInputEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LastInputEditText(Context context) {
		super(context);
	}

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// Equal ends mean a plain caret; for example, tapping between the second and third letters
		// of "hello" moves the caret from 2 back to 5.
		if (selStart == selEnd) {
			setSelection(getText().length());
		}
	}



}
