/*
 * Builds URL query strings from a map. Each pair becomes key=value with the value UTF-8
 * form-encoded, and pairs are joined with &.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlQueryUtils {

    public static String buildQueryString(Map<String, String> params) {
        // Keys follow the map's own iteration order, and an empty map gives an empty string.
        List<String> keyIterator = new ArrayList<String>(params.keySet());
        if (keyIterator.isEmpty()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();

        // Every key except the last gets a trailing &. For example, {a=1, b=x y} yields a=1&b=x+y
        // with no & at the end.
        for(int i = 0; i < keyIterator.size() - 1; ++i) {
            String key = keyIterator.get(i);
            buffer.append(buildQueryParam(key, params.get(key),true)).append("&");
        }

        String key1 = keyIterator.get(keyIterator.size() - 1);
        buffer.append(buildQueryParam(key1, params.get(key1),true));
        return buffer.toString();
    }

    public static String buildQueryParam(String key, String value,boolean encoded) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        if (encoded) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }
}
