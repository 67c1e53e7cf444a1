package com.dorvotro.boshengstore.NetWork.RequestBean;

import com.dorvotro.boshengstore.NetWork.ResponseInterface;
import com.google.gson.JsonElement;

/**
 * Envelope of the shop back end's answers: code, msg and the payload in data.
 */
public class ResponseBean implements ResponseInterface {
    public int code;
    public String msg;
    public JsonElement data;

    public JsonElement getData() {
        return data;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public boolean isCodeInvalid() {
        return code != 200;
    }
}
