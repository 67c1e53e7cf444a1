/*
 * Declares the request-writing, response-reading and cancellation operations a codec provides for
 * one HTTP exchange, expressed with OkHttp's Request, Response and ResponseBody types and an Okio
 * Sink for the request body.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;
import okio.Sink;

public interface HttpCodec {
    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request) throws IOException;

    void flushRequest() ;

    void finishRequest();

    /**
     * The only checked exceptions declared for reading headers are ProtocolException and
     * StreamResetException.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException,StreamResetException ;

    ResponseBody openResponseBody(Response response);

    void cancel();
}
