/*
 * Opens the crash page with a "msg" extra under Robolectric and checks that its container holds
 * one child whose text, gathered by texts(), includes that message.
 */
package com.dorvotro.boshengstore.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash page, started as its code reads it: the "msg" extra is shown in its container. */
@RunWith(RobolectricTestRunner.class)
public class BreakDownActivityTest {

    @Test
    public void showsTheMessageOfItsIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreakDownActivity.class)
                .putExtra("msg", "服务器开小差了");
        // setup() runs create, start and resume, so the page has read its intent and built its
        // views before the container is looked up.
        BreakDownActivity page = Robolectric.buildActivity(BreakDownActivity.class, intent).setup().get();
        ViewGroup container = page.findViewById(R.id.lin);
        assertEquals(1, container.getChildCount());
        assertTrue(texts(container).contains("服务器开小差了"));
    }

    /**
     * Collects text depth-first: a TextView yields its own text without looking further, a
     * ViewGroup the concatenation of its children's text in child order, and any other view an
     * empty string, so contains() still matches when the message sits inside nested layouts.
     */
    static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
