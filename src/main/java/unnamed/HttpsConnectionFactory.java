/*
 * Supplies lazy input-stream sources for URLs. get() only records the URL; the HTTP(S) connection
 * is opened on the first read() or on an explicit openStream(). HTTPS connections use the shared
 * default hostname verifier and a socket factory from a static SSLContext set up once. Only status
 * 200 yields a stream; any other code raises HttpResponseException carrying that code. close()
 * releases whichever of the stream and the connection exist.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okio.Buffer;
import okio.Okio;
import okio.Timeout;

public class HttpsConnectionFactory implements ValueProvider {

    public static final String TAG = "BI";
    public static HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    public static SSLContext sslContext;

    static {
        // 初始化
        try {
            // Initialised with null key and trust managers, so the platform defaults apply. A
            // failure here is only printed.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static SSLContext getSslContext() {
        return sslContext;
    }


    @Override
    public InputStreamSource get(String url) {
        return new HttpStreamConnection(url);
    }

    private static class HttpStreamConnection implements InputStreamSource {

        public final String url;
        public InputStream inputStream;
        public HttpURLConnection connection;

        public HttpStreamConnection(String u) {
            url = u;
        }

        @Override
        public InputStream openStream() throws IOException {
            URL url_ = new URL(url);
            connection = (HttpURLConnection) url_.openConnection();
            // Only the connect phase gets a limit, 10000 ms; no read timeout is set here.
            connection.setConnectTimeout(10000);
            //设置运行输入
            connection.setDoInput(true);
            //设置head
            connection.addRequestProperty("Connection", "Keep-Alive");

            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setHostnameVerifier(getHostnameVerifier());
                httpsConnection.setSSLSocketFactory(getSslContext().getSocketFactory());
            }

            //连接
            connection.connect();
            //获取状态码
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //通过connection连接，获取inputStream流
                inputStream = connection.getInputStream();
                return inputStream;
            } else {
                throw new HttpResponseException(responseCode);
            }
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            // The first read opens the connection, and later reads reuse the stored stream. Each
            // read wraps the stream in a fresh Okio source, which returns -1 at end of stream.
            return Okio.source(inputStream != null ? inputStream : openStream()).read(sink, byteCount);
        }

        @Override
        public Timeout timeout() {
            // Okio imposes no deadline on these reads.
            return Timeout.NONE;
        }

        @Override
        public void close() throws IOException {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
