package com.dorvotro.boshengstore.NetWork.gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import unnamed.FQ;
import unnamed.Qj;
import unnamed.aN;
import unnamed.dN;
import unnamed.dQ;
import unnamed.hk;
import unnamed.im;

/**
 * Factory whose converters wrap a Qj instance. The response side also gets the target Type,
 * because the response converter chooses its parsing path from the type's name.
 */
public class CustomGsonConverterFactory extends dQ.a {


    /**
     * Create an instance using a default {@link Qj} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static CustomGsonConverterFactory create() {
        // Each call builds a new Qj; pass one to create(Qj) to share it.
        return create(new Qj());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    @SuppressWarnings("ConstantConditions")
    public static CustomGsonConverterFactory create(Qj gson) {
        return new CustomGsonConverterFactory(gson);
    }

    public final Qj gson;

    public CustomGsonConverterFactory(Qj gson) {
        // Rejected here so the converters never hold a null gson.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public dQ<?, aN> requestBodyConverter(Type type,
                                          Annotation[] parameterAnnotations,
                                          Annotation[] methodAnnotations,
                                          FQ retrofit) {
        // The adapter is looked up once per declared type and reused for every request built
        // through this converter.
        hk<?> adapter = gson.a(im.a(type));
        return new CustomGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public dQ<dN, ?> responseBodyConverter(Type type,
                                           Annotation[] annotations,
                                           FQ retrofit) {
        hk<?> adapter = gson.a(im.a(type));

        // type is passed on as well as the adapter; the response converter matches substrings of
        // type.toString() against bean names.
        return new CustomGsonResponseBodyConverter<>(gson, adapter, type);
    }
}
