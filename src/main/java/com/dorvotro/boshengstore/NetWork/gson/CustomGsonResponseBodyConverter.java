/*
 * Turns a Retrofit response body into T by way of an envelope. The whole body is read as a string,
 * a ResponseInterface class is picked from the keys found in that text and from the name of the
 * target Type, and an invalid code becomes an ApiException. For OrderListImageBean and AliCodeBean
 * targets the parsed envelope itself is returned. Otherwise its payload, or the whole body for
 * NoDataResponseBean, is written back to JSON and read into T by the adapter.
 */
package com.dorvotro.boshengstore.NetWork.gson;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.dorvotro.boshengstore.NetWork.ApiException;
import com.dorvotro.boshengstore.NetWork.RequestBean.AliCodeBean;
import com.dorvotro.boshengstore.NetWork.RequestBean.NoDataResponseBean;
import com.dorvotro.boshengstore.NetWork.RequestBean.ResponseBean;
import com.dorvotro.boshengstore.NetWork.RequestBean.ResponseJDbean;
import com.dorvotro.boshengstore.NetWork.ResponseInterface;
import com.dorvotro.boshengstore.bean.OrderListImageBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import com.google.gson.Gson;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import java.io.IOException;

public final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final Type type;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public T convert(ResponseBody value) throws IOException {

        // The body is read into memory once; every later step works on this string.
        String response = value.string();

        ResponseInterface responseInterface = null;
        // This is a substring test for the quoted key on the whole body, so a "data" key wins over
        // "result". The order of these checks decides the envelope.
        if (response.contains("\"data\"")) {
            responseInterface = gson.fromJson(response, ResponseBean.class);
        } else {
            if (response.contains("\"result\"")) {
                // type.toString() includes type arguments, so a target such as
                // List<OrderListImageBean> also matches this name test.
                if (type.toString().contains("OrderListImageBean")) {
                    responseInterface = gson.fromJson(response, OrderListImageBean.class);
                } else responseInterface = gson.fromJson(response, ResponseJDbean.class);
            } else if (type.toString().contains("AliCodeBean")) {
                responseInterface = gson.fromJson(response, AliCodeBean.class);
            } else {
                responseInterface = gson.fromJson(response, NoDataResponseBean.class);
            }
        }

        if (null != responseInterface) {
            if (responseInterface.isCodeInvalid()) {
                value.close();

                // The message comes from the bean itself; for AliCodeBean it may be the rate-limit
                // text instead of msg.
                throw new ApiException(responseInterface.getCode(), responseInterface.getMessage());
            }

            if (type.toString().contains("OrderListImageBean") || type.toString().contains("AliCodeBean")) {
                return (T) responseInterface;
            } else {
                MediaType contentType = value.contentType();
                // The same charset encodes the text and decodes it in the reader, so the round
                // trip keeps the characters; it is UTF-8 when the header names none.
                Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
                Reader reader = null;
                if (responseInterface instanceof NoDataResponseBean) {
                    reader = new InputStreamReader(new java.io.ByteArrayInputStream(response.getBytes(charset)), charset);
                } else if (responseInterface instanceof ResponseBean) {
                    reader = new InputStreamReader(new java.io.ByteArrayInputStream(gson.toJson(((ResponseBean) responseInterface).getData()).getBytes(charset)), charset);
                } else {
                    // Traced case by case, only a ResponseJDbean reaches this branch, because
                    // OrderListImageBean and AliCodeBean targets already returned above, so the
                    // cast holds.
                    reader = new InputStreamReader(new java.io.ByteArrayInputStream(gson.toJson(((ResponseJDbean) responseInterface).getResult()).getBytes(charset)), charset);
                }
                JsonReader jsonReader = gson.newJsonReader(reader);

                try {
                    return adapter.read(jsonReader);
                } finally {
                    // Closed in finally so the body is released whether the adapter read succeeds
                    // or throws.
                    value.close();
                }
            }
        } else {
            // gson.fromJson returns null for an empty body, which then reaches this branch and is
            // returned as null.
            return (T) responseInterface;
        }
    }

}
