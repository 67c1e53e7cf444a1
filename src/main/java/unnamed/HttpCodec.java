package unnamed;

import java.net.ProtocolException;

/**
 * Writes a request's headers and body, then reads the response headers and body for one exchange.
 */
public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws RequestException;

    void flushRequest() ;

    void finishRequest();

    Call.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException,StreamResetException ;

    ResponseBody openResponseBody(Call response);

    void cancel();
}
