/*
 * Loads images over http or https for the image loader. A request's network policy bits become a
 * cache policy, and the HTTP call runs synchronously. The body stream is returned together with
 * whether it came from the network or the disk cache. A failed status and an empty cached body are
 * both raised as IOExceptions after the body is closed. Retries are allowed only when connectivity
 * is unknown or connected, and the retry count reported is 2.
 */
package unnamed;

import android.net.NetworkInfo;

import java.io.IOException;

public class NetworkRequestHandler extends BitmapDecoder {

    /**
     * Raised when a response served from the disk cache reports zero content length.
     */
    static class ContentLengthException extends IOException {
        public ContentLengthException(String message) {
            super(message);
        }
    }

    /**
     * Keeps the failed request's HTTP status code and its retry count.
     */
    static final class ResponseException extends IOException {
        public final int responseCode;
        public final int retryCount;

        public ResponseException(int code, int retryCount) {
            super("HTTP " + code);
            this.responseCode = code;
            this.retryCount = retryCount;
        }
    }

    public final HttpClient client;
    public final Stats stats;

    public NetworkRequestHandler(HttpClient client, Stats stats) {
        this.client = client;
        this.stats = stats;
    }


    /** Create {@link Request} from the {@link ImageRequest}. */
    public static Request createRequest(
            ImageRequest request, int networkPolicy) {
        CachePolicy cacheControl = null;
        // A policy of 0 sets no cache control at all. Offline-only takes precedence over the other
        // bits; otherwise, denied disk cache maps to noCache and denied network maps to noStore.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CachePolicy.OFFLINE;
            } else {
                CachePolicy.Builder builder = new CachePolicy.Builder();
                if (!NetworkPolicy.isDiskCacheAllowed(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.isNetworkAllowed(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder();
        builder.url(request.uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        return builder.build();
    }

    @Override
    public boolean canHandleRequest(ImageRequest data) {
        String scheme = data.uri.getScheme();
        return ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public DecodeResult load(ImageRequest rawData, int networkPolicy)
            throws ContentLengthException, ResponseException {
        Request request = createRequest(rawData, networkPolicy);
        Call call = client.newCall(request);
        ResponseBody body = call.execute();

        // The body is closed before throwing so it is not left open.
        if (!call.isSuccessful()) {
            body.close();
            throw new ResponseException(call.code(), rawData.retryCount);
        }

        // Cache response is only null when the response comes fully from the network.
        ImageLoader3.LoadedFrom loadedFrom =
                call.cacheResponse() == null ? ImageLoader3.LoadedFrom.NETWORK : ImageLoader3.LoadedFrom.DISK;

        // Zero length is rejected only when the body came from disk.
        if (loadedFrom == ImageLoader3.LoadedFrom.DISK && body.contentLength() == 0) {
            body.close();
            throw new ContentLengthException("Received response with 0 content-length header.");
        }
        // Only positive network lengths go into download stats. Example: 2048 bytes from the
        // network records 2048, while the same body from disk records nothing.
        if (loadedFrom == ImageLoader3.LoadedFrom.NETWORK && body.contentLength() > 0) {
            stats.recordDownloadedBytes(body.contentLength());
        }
        return new DecodeResult(body.byteStream(), loadedFrom);
    }

    @Override public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        // With no network info, retry anyway; otherwise retry only when connected. The airplane
        // flag is not consulted.
        return info == null || info.isConnected();
    }

    @Override public int getRetryCount() {
        return 2;
    }

    @Override public boolean requiresNetwork() {
        return true;
    }
}
