/*
 * Carries a request record as tagged fields for JceOutputStream and JceInputStream. The write
 * method hands each field to structWriter with a fixed tag from 0 to 23. The read method asks
 * structReader for the same tags in the same order, so a tag number must stay identical in both
 * methods for a field to survive a round trip. status, uid, token, appVersion, model, platform,
 * payload, timestamp and duration are passed unconditionally; every other field is passed only
 * when non-null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class JceRequestData
        extends JceStruct {

    public static byte[] ZERO_BYTES = new byte[1];

    /**
     * Passed to structReader along with tag 10 when extras is read.
     */
    public static Map<String, String> EMPTY_MAP;

    static {
        ZERO_BYTES[0] = (byte) 0;

        EMPTY_MAP = new HashMap<>();
        EMPTY_MAP.put("", "");

    }

    public int status = 0;

    public String uid = "";

    public String token = "";

    public String appVersion = "";

    public String channel = "";

    public String model = "";

    public int platform = 0;

    public byte[] payload = null;

    public String title = "";

    public String content = "";

    public Map<String, String> extras = null;

    public String url = "";

    public long timestamp = 0L;

    public String imei = "";

    public String osVersion = "";

    public String network = "";

    public long duration = 0L;

    public String region = "";

    public String city = "";

    public String carrier = "";

    public String language = "";

    public String source = "";

    public String tag = "";

    public String remark = "";

    @Override
    public final void a(JceOutputStream structWriter) {
        structWriter.a(status, 0);
        structWriter.a(uid, 1);
        structWriter.a(token, 2);
        structWriter.a(appVersion, 3);
        if (this.channel != null) {
            structWriter.a(this.channel, 4);
        }
        structWriter.a(model, 5);
        structWriter.a(platform, 6);
        // payload is passed even when null, unlike the nullable strings and extras.
        structWriter.a(payload, 7);
        if (this.title != null) {
            structWriter.a(this.title, 8);
        }
        if (this.content != null) {
            structWriter.a(this.content, 9);
        }
        if (this.extras != null) {
            structWriter.a(this.extras, 10);
        }
        if (this.url != null) {
            structWriter.a(this.url, 11);
        }
        structWriter.a(timestamp, 12);
        if (this.imei != null) {
            structWriter.a(this.imei, 13);
        }
        if (this.osVersion != null) {
            structWriter.a(this.osVersion, 14);
        }
        if (this.network != null) {
            structWriter.a(this.network, 15);
        }
        structWriter.a(duration, 16);
        if (this.region != null) {
            structWriter.a(this.region, 17);
        }
        if (this.city != null) {
            structWriter.a(this.city, 18);
        }
        if (this.carrier != null) {
            structWriter.a(this.carrier, 19);
        }
        if (this.language != null) {
            structWriter.a(this.language, 20);
        }
        if (this.source != null) {
            structWriter.a(this.source, 21);
        }
        if (this.tag != null) {
            structWriter.a(this.tag, 22);
        }
        if (this.remark != null) {
            structWriter.a(this.remark, 23);
        }
    }

    @Override
    public final void a(JceInputStream structReader) {
        // Tags 0 to 3 and 5 to 7 are read with true, and all others with false. Every tag read
        // with true is among those the write method passes unconditionally. channel, the only
        // field in that range read with false, is written only when non-null.
        this.status = structReader.a(this.status, 0, true);
        this.uid = structReader.b(1, true);
        this.token = structReader.b(2, true);
        this.appVersion = structReader.b(3, true);
        this.channel = structReader.b(4, false);
        this.model = structReader.b(5, true);
        this.platform = structReader.a(this.platform, 6, true);
        byte[] payloadTemplate = ZERO_BYTES;
        this.payload = structReader.c(7, true);
        this.title = structReader.b(8, false);
        this.content = structReader.b(9, false);
        this.extras = (Map) structReader.a((Object) EMPTY_MAP, 10, false);
        this.url = structReader.b(11, false);
        // As with status and platform, the current field value is passed along with the tag for
        // timestamp and duration.
        this.timestamp = structReader.a(this.timestamp, 12, false);
        this.imei = structReader.b(13, false);
        this.osVersion = structReader.b(14, false);
        this.network = structReader.b(15, false);
        this.duration = structReader.a(this.duration, 16, false);
        this.region = structReader.b(17, false);
        this.city = structReader.b(18, false);
        this.carrier = structReader.b(19, false);
        this.language = structReader.b(20, false);
        this.source = structReader.b(21, false);
        this.tag = structReader.b(22, false);
        this.remark = structReader.b(23, false);
    }
}
