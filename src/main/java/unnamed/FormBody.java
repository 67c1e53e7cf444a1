/*
 * Builds an application/x-www-form-urlencoded request body. The Builder percent-encodes each name
 * and value into two parallel lists, and FormBody writes them as name=value pairs joined by '&'.
 * One write routine both serializes into a sink and measures the length by writing into a scratch
 * buffer, so contentLength and writeTo agree on the byte count.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * Parallel to encodedValues, so index i of the two lists forms one pair; size is taken from
     * this list alone.
     */
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = Util.immutableList(encodedNames);
        this.encodedValues = Util.immutableList(encodedValues);
    }

    public String encodedNameAt(int index) {
        return encodedNames.get(index);
    }

    public String encodedValueAt(int index) {
        return encodedValues.get(index);
    }

    public int size() {
        return encodedNames.size();
    }

    @Override
    public long contentLength() {
        // Serializes the whole form into a scratch buffer on every call. For example, the pairs
        // a=1 and b=2 write "a=1&b=2", which is 7 bytes.
        return write(null, true);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        write(sink, false);
    }

    /**
     * When countBytes is true, sink is never touched and may be null, and the byte count is
     * returned. When it is false, the bytes go into the sink's buffer and 0 is returned.
     */
    public final long write(BufferedSink sink, boolean countBytes) {
        Buffer buffer;

        if (countBytes) {
            buffer = new Buffer();
        } else {
            buffer = sink.buffer();
        }

        for (int i = 0; i < encodedNames.size(); i++) {
            // The separator goes before every pair except the first, so there is no leading or
            // trailing '&'. An empty form writes nothing and measures 0.
            if (i > 0) buffer.writeByte('&');
            buffer.writeUtf8(encodedNames.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(encodedValues.get(i));
        }
        if (countBytes) {
            long contentLength = buffer.size();
            buffer.clear(); // clear the temporary buffer
            return contentLength;
        } else {
            return 0;
        }
    }

    public static final class Builder {
        /**
         * The no-argument constructor leaves this null, and it is passed to canonicalize
         * unchanged.
         */
        public final Charset charset;
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        public Builder() {
            this(null);
        }

        public Builder(Charset charset) {
            this.charset = charset;
        }

        /**
         * Differs from add only in the third argument to UrlEncoder.canonicalize, which is true
         * here. Both methods throw before adding anything, so a null name or value never leaves
         * the lists out of step.
         */
        public Builder addEncoded(String name, String value) {
            if (name == null) throw new NullPointerException("name == null");
            if (value == null) throw new NullPointerException("value == null");
            names.add(UrlEncoder.canonicalize(name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, true, charset));
            values.add(UrlEncoder.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, true, charset));
            return this;
        }

        public Builder add(String name, String value) {
            if (name == null) throw new NullPointerException("name == null");
            if (value == null) throw new NullPointerException("value == null");
            names.add(UrlEncoder.canonicalize(name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, charset));
            values.add(UrlEncoder.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, charset));
            return this;
        }

        public FormBody build() {
            // The builder's lists are passed through, and FormBody stores them via
            // Util.immutableList.
            return new FormBody(names, values);
        }
    }
}
