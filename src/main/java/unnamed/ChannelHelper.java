package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The install channel that the packaging wrote into this APK; null when it has none.
 */
public class ChannelHelper {

    public static String getChannel(Context context) {
        ChannelInfo info = ChannelReader.readChannel(new File(context.getApplicationInfo().sourceDir));
        return info == null ? null : info.getChannel();
    }
}
