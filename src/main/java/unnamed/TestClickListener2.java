/*
 * Click handler for the test screen that only writes two fixed debug log lines and changes no
 * state.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.activity.TestActivity;

public class TestClickListener2 implements View.OnClickListener{
    public final TestActivity activity;

    public TestClickListener2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LogUtil.log("qiwdiqudh", "iqwhduiqwhiuqwhd92834792837492392388972349238974892374789234798");
        LogUtil.log("qiwdiqudh", "iqwhduiqwhiuqwhd");
    }
}
