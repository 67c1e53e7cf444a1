package com.dorvotro.boshengstore.NetWork.RequestBean;

import com.dorvotro.boshengstore.NetWork.ResponseInterface;

/**
 * Envelope of an answer with neither data nor result: only code and msg.
 */
public class NoDataResponseBean implements ResponseInterface {
    public int code;
    public String msg;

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
