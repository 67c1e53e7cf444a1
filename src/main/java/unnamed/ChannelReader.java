/*
 * Reads channel data stored in a tagged block of an APK file. readChannelJson fetches the raw JSON
 * string, and readChannelMap flattens its top-level keys into a string map. readChannel then
 * splits the "channel" entry off into a ChannelInfo, with the remaining pairs as extras. When the
 * block is absent or the JSON cannot be parsed, null is returned and passed up to readChannel,
 * which also returns null.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {

    /**
     * 获取渠道信息
     *
     * @param apkFile 生成的APK文件
     */
    public static ChannelInfo readChannel(File apkFile) {
        Map<String, String> channelMap = readChannelMap(apkFile);
        if (channelMap == null) {
            return null;
        }

        // The "channel" key is removed after it is read, so the extras never repeat it; for
        // {"channel":"a","k":"v"} the result is channel "a" with extras {k=v}, and a missing key
        // gives a null channel.
        String channel = channelMap.get("channel");
        channelMap.remove("channel");
        return new ChannelInfo(channel, channelMap);
    }

    /**
     * 获取渠道信息Map
     */
    public static Map<String, String> readChannelMap(File apkFile) {
        try {
            String channelData = readChannelJson(apkFile);
            if (channelData == null) {
                return null;
            }
            // Any JSONException, whether from malformed text or from getString, is caught below
            // and makes the whole result null rather than a partial map.
            JSONObject object = new JSONObject(channelData);
            Iterator<?> i = object.keys();
            // A HashMap does not keep the key order of the JSON text.
            Map<String, String> channelMap = new HashMap<>();
            while (i.hasNext()) {
                String key = i.next().toString();
                String value = object.getString(key);
                channelMap.put(key, value);
            }
            return channelMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取渠道信息json
     */
    public static String readChannelJson(File apkFile) {
        // The block is located by this fixed numeric ID inside the APK; a null return means no
        // block was read.
        return FileUtils.readBlockString(apkFile, 1903654775);
    }
}
