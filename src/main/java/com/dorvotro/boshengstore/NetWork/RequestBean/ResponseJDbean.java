package com.dorvotro.boshengstore.NetWork.RequestBean;

import com.dorvotro.boshengstore.NetWork.ResponseInterface;
import com.google.gson.JsonElement;

/**
 * Envelope of the answers passed on from the goods supplier: code, msg and the payload in result.
 */
public class ResponseJDbean implements ResponseInterface {
    public int code;
    public String msg;
    public JsonElement result;

    public JsonElement getResult() {
        return result;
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
