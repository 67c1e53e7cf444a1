/*
 * Serializes a Retrofit request value to JSON. The adapter writes it through a Gson JsonWriter
 * into an in-memory okio Buffer as UTF-8, and the buffered bytes become a request body with the
 * JSON media type. Each convert call makes its own Buffer and writers, so only the final gson and
 * adapter are shared.
 */
package com.dorvotro.boshengstore.NetWork.gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okio.Buffer;
import okhttp3.MediaType;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import retrofit2.Converter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

public final class CustomGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public CustomGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // newJsonWriter carries over the Gson instance's settings, such as null serialization and
        // HTML escaping.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Keep this close ahead of buffer.readByteString(): the OutputStreamWriter may still hold encoded
        // characters until it is flushed.
        jsonWriter.close();
        // readByteString drains every byte written so far into an immutable ByteString for the
        // body.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());

    }
}
