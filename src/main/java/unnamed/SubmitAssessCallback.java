package unnamed;

import com.dorvotro.boshengstore.Mine.activity.AssessGoodsActivity;

import org.json.JSONObject;

/**
 * The answer to an evaluation: on code 200 the screen closes with RESULT_OK, otherwise the
 * back end's message is shown.
 */
public class SubmitAssessCallback extends TypeCapture<String> {
    public final AssessGoodsActivity activity;

    public SubmitAssessCallback(AssessGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject answer = new JSONObject(result);
            ToastUtils.showToast(answer.getString("msg"));
            if (answer.getInt("code") == 200) {
                activity.setResult(AssessGoodsActivity.RESULT_OK);
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
