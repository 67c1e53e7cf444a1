/*
 * Handles a click that starts a payment. It parses a fixed JSON response into a JSONObject, fills
 * a map of order parameters and URL-encodes a fixed string. It then gives a fixed, already
 * percent-encoded order string and this listener to a PayTaskRunnable, which runs on a new
 * background thread. The JSON parse and the encode call each declare a checked exception, and both
 * run before the thread is created, so either failure ends onClick without starting a payment
 * thread.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.activity.TestActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayPayClickListener implements View.OnClickListener {

    /**
     * Activity this listener was built for; final, so it stays fixed for the listener's lifetime.
     */
    public final TestActivity activity;

    public AlipayPayClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        try {

            // Sample response with a code, a msg holding a signed query string, a count and a
            // datas object with the same fields split out. It must stay valid JSON, or the
            // constructor below throws.
            String ss = "{\n" +
                    "    \"code\": 200,\n" +
                    "    \"msg\": \"app_id=YOUR_APP_ID&biz_content={\\\"body\\\":\\\"\\\",\\\"out_trade_no\\\":\\\"106451617461\\\",\\\"product_code\\\":\\\"QUICK_WAP_WAY\\\",\\\"quit_url\\\":\\\"\\\",\\\"subject\\\":\\\"测试\\\",\\\"total_amount\\\":\\\"5891\\\"}&charset=UTF-8&format=json&method=alipay.trade.wap.pay&notify_url=http://203.0.113.10:9099/api/WXPay/WXCallBackAsync&sign_type=RSA2&timestamp=2019-11-05 18:16:14&version=1.0&sign=XJ7aoRejsLAULgpCUIPHE5IcSL4ExRs3+zbr1i9p6iyrD5SbcU/5+mBbfA7OA2MnVeNkMM85iYjYE2rtRImqOHaEaIl3suSBXLapkkLL3I1a40Crm20xMkxkZPFUrQPVtR3HhdASCX4R1LLCDUxyknrts/paker1XHWj/gxY1tKMYeETLGuMz9szB5uaJPJAoSle5ykLrpF65LIAobqOQQzxXesQ4P4ZWAtOWov2473k6wzzihVN0sjQ6LzjDuMQkTXFL41LJyfxC/KZldC0sqTXouUYi3kOVpr1YG0sj42FEKxkMfS4cMtxf1YhBOg+Ui2VojzGZIcHe2eHq671yA==\",\n" +
                    "    \"count\": 10,\n" +
                    "    \"datas\": {\n" +
                    "        \"app_id\": \"YOUR_APP_ID\",\n" +
                    "        \"biz_content\": \"{\\\"body\\\":\\\"\\\",\\\"out_trade_no\\\":\\\"106451617461\\\",\\\"product_code\\\":\\\"QUICK_WAP_WAY\\\",\\\"quit_url\\\":\\\"\\\",\\\"subject\\\":\\\"测试\\\",\\\"total_amount\\\":\\\"5891\\\"}\",\n" +
                    "        \"charset\": \"UTF-8\",\n" +
                    "        \"format\": \"json\",\n" +
                    "        \"method\": \"alipay.trade.wap.pay\",\n" +
                    "        \"notify_url\": \"http://203.0.113.10:9099/api/WXPay/WXCallBackAsync\",\n" +
                    "        \"sign_type\": \"RSA2\",\n" +
                    "        \"timestamp\": \"2019-11-06 09:31:43\",\n" +
                    "        \"version\": \"1.0\",\n" +
                    "        \"sign\": \"YAg6RzOLXQFIgOkL9ySzTGyd3reAAvqhKjgK/zO2qktARdRfynmmE7YgTiB28lIT2Uqa4s2bNViWwfG7G0TtrdJWJC9crFWkt7fbY86+bcjht8S5gyQoUu1Hm96YDrq5buvoE3UU7OM+IP9mXgKK+EEHZ7n0VRnXT7/HIxsbrE4Sgz6U0Qh5xYm52B327KSEftv6Max8SSHNR7PW+D2S04X4Mn3ROcp3yr3eck2Fd9GxBACg49UtLtwe2QInSGEcr6vaXTT87oBEhOsYsZE++HjQ9kPz78/vmK1uUKBauiBUBPKZJ1FyJToicV6yHsRVnLq8Ixvx08Sj5ndUk4cGSw==\"\n" +
                    "    },\n" +
                    "    \"dataByID\": false\n" +
                    "}";
            // Malformed text throws JSONException here, which jumps to the first catch and skips
            // starting the payment thread.
            JSONObject jsonObject = new JSONObject(ss);

            // Order string passed to the pay task: key=value pairs joined by '&', with values
            // already percent-encoded, so it is handed over unchanged and not encoded again.
            String orderInfo = "app_id=YOUR_APP_ID&biz_content=%257B%2522body%2522%253A%2522%2522%252C%2522out_trade_no%2522%253A%2522106482557108%2522%252C%2522product_code%2522%253A%2522QUICK_MSECURITY_PAY%2522%252C%2522subject%2522%253A%2522%25E6%25B5%258B%25E8%25AF%2595%2522%252C%2522total_amount%2522%253A%2522186.45%2522%257D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%253A%252F%252F203.0.113.10%253A9099%252Fapi%252FWXPay%252FWXCallBackAsync&sign_type=RSA2&timestamp=2019-11-06%2B18%253A17%253A43&version=1.0&sign=sbUXlnyzbfdFWOKXWH0LY26hIn3F2Cp9IwAJDrfSEojAX%2FlOd2xshNQqhkMasLm8esgZ5O37IonfGLRDvnj6xc15P9pkJFdEe55SmQDC40Mxj60OE0c68kKwcckhLx35qQjwtBiCg9BHVYFDkiAB%2B852666JNr4YXg%2BDNjqDKI2enaar70Yd0D0cZIb5Qx1EV98xhpszNHKMAPuOlLTyg2dl9f5q4%2FpSCkE1TUrCLO2%2FLX93QA8P9gaCIUszUupoKq3gQEKsRa4zQvKVpFeLhIoWOnIug%2FswenA68pRx658XOated3%2Fek%2B0ZxGE5%2Fhuj8LXtCNAJlwu6rPaxYYyiXw%3D%3D";

            // Holds the same kind of parameters unencoded, unlike orderInfo. A HashMap gives no
            // defined key order.
            Map<String, String> orderInfoMap = new HashMap<>();
            orderInfoMap.put("app_id", "YOUR_APP_ID");
            orderInfoMap.put("biz_content", "{\"body\":\"\",\"out_trade_no\":\"106451617461\",\"product_code\":\"QUICK_WAP_WAY\",\"quit_url\":\"\",\"subject\":\"测试\",\"total_amount\":\"5891\"}");
            orderInfoMap.put("charset", "utf-8");
            orderInfoMap.put("method", "alipay.trade.app.pay");
            orderInfoMap.put("sign_type", "RSA2");
            orderInfoMap.put("timestamp", "2019-11-06 09:31:43");
            orderInfoMap.put("version", "1.0");

            // The two-argument encode declares UnsupportedEncodingException, which is why the
            // second catch exists. "UTF-8" is a charset every Java platform must support.
            URLEncoder.encode("S8ppvF2l27EdvVyjyhmHmu1%2FLCix8PD3pepnoM2FElGfp2mrYOz2JnfV4W1ZUH9K1qgnv9RBvl2Oc2H3ZO3sc8tp8YJV7xuBfi5PHWoXA57hg25lghbJ0n9FR4RmpeL6HPGS9sVpN7aiW0xFFQ7DAbt9p%2FQt1uHPqIhzYsL%2BDNxuRA2J8fkGxoGvyWz5p%2BsDJMYL2rxHa4AuAg3HlSW%2Bc43rsOEuYz0%2BxO1rLMo%2B7C5br4vzLPdbnrVPIVAWdF3uiIZtkCQu0SgYDe%2Fod9KKEhewm%2BYQUaiAdJMzcL6Zql8ZVja6NUjuPQm7MXAsjeMPbPldCvKjYrSS5ixzwGCZZQ%3D%3D", "UTF-8");

            // The runnable receives both this listener and the order string, and the listener
            // exposes the activity through its public field.
            Runnable payRunnable = new PayTaskRunnable(this, orderInfo);

            // A separate thread keeps the pay task off the UI thread that runs onClick, so the
            // click handler returns as soon as the thread starts.
            Thread payThread = new Thread(payRunnable);
            payThread.start();


        } catch (JSONException e) {
            // A parse failure is only printed; the user sees no message and no payment starts.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
