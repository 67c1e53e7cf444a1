package com.dorvotro.boshengstore.NetWork;

/**
 * An answer envelope of the back end: CustomGsonResponseBodyConverter throws ApiException when
 * isCodeInvalid() holds.
 */
public interface ResponseInterface {
    int getCode();

    String getMessage();

    boolean isCodeInvalid();
}
