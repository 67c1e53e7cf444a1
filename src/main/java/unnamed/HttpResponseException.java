package unnamed;

import java.io.IOException;

/**
 * An image download answered with a status other than 200.
 */
public class HttpResponseException extends IOException {

    public HttpResponseException(int code) {
        super("HTTP " + code);
    }
}
