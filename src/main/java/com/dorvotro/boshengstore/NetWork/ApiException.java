package com.dorvotro.boshengstore.NetWork;

/**
 * The back end answered with a failing code; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
