package com.dorvotro.boshengstore.NetWork.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Factory whose converters wrap a Gson instance. The response side also gets the target Type,
 * because the response converter chooses its parsing path from the type's name.
 */
public class CustomGsonConverterFactory extends Converter.Factory {


    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static CustomGsonConverterFactory create() {
        // Each call builds a new Gson; pass one to create(Gson) to share it.
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    @SuppressWarnings("ConstantConditions")
    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    public final Gson gson;

    public CustomGsonConverterFactory(Gson gson) {
        // Rejected here so the converters never hold a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                          Annotation[] parameterAnnotations,
                                          Annotation[] methodAnnotations,
                                          Retrofit retrofit) {
        // The adapter is looked up once per declared type and reused for every request built
        // through this converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                           Annotation[] annotations,
                                           Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));

        // type is passed on as well as the adapter; the response converter matches substrings of
        // type.toString() against bean names.
        return new CustomGsonResponseBodyConverter<>(gson, adapter, type);
    }
}
