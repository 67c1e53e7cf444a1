/*
 * Static helpers for HTTP headers in an OkHttp client: body length and presence, Vary handling for
 * caching, cookie intake and small value parsers. The Vary helpers all build on varyFieldNameSet,
 * which gathers the names listed in every Vary header. varyHeaders, varyMatches and hasVaryAll use
 * that set to pick, compare or reject request headers. The position helpers return string indexes
 * for a caller's own parsing loop.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okio.ByteString;

public final class HttpHeaders
{
    public static final ByteString QUOTED_STRING_DELIMITERS = ByteString.encodeUtf8("\"\\");
    public static final ByteString TOKEN_DELIMITERS = ByteString.encodeUtf8("\t ,=");
    
    public static long contentLength(final Response c)
    {
        return contentLength(c.headers());
    }
    
    public static boolean hasVaryAll(final Headers requestHeaders)
    {
        return varyFieldNameSet(requestHeaders).contains("*");
    }
    
    public static boolean responseHasVaryAll(final Response c)
    {
        return hasVaryAll(c.headers());
    }
    
    public static Set<String> varyFieldNames(final Response c)
    {
        return varyFieldNameSet(c.headers());
    }
    
    /**
     * Request headers come from networkResponse(), not c.request(), so networkResponse() must be
     * non-null or this throws NullPointerException.
     */
    public static Headers varyHeaders(final Response c)
    {
        final Headers requestHeaders = c.networkResponse().request().headers();
        return intersectVaryHeaders(requestHeaders, c.headers());
    }
    
    /**
     * -1 covers both a missing and an unparsable Content-Length: "42" gives 42, "12a" gives -1,
     * and "-5" is returned as -5.
     */
    public static long contentLength(final Headers responseHeaders)
    {
        final String headerValue = responseHeaders.get("Content-Length");
        final long retValue;
        if(headerValue == null)
            retValue = -1l;
        else
        {
            long parsedLong;
            parsedLong = -1l;
            try
            {
                parsedLong = Long.parseLong(headerValue);
            }
            catch(NumberFormatException e)
            {
            }
            retValue = parsedLong;
        }
        
        return retValue;
    }
    
    public static boolean hasBody(final Response c)
    {
        if(c.request().method().equals("HEAD"))
            return false;
        
        final int code = c.code();
        // HEAD never has a body, and any code other than 1xx, 204 or 304 always does; those three
        // count only with a length or chunked encoding, so a 304 with neither gives false.
        if((code < 100 || code >= 200) && code != 204 && code != 304)
            return true;
        else
            return contentLength(c) != -1l
           || "chunked".equalsIgnoreCase(c.header("Transfer-Encoding"));
    }
    
    /**
     * All Vary headers are split on commas, trimmed and merged into a case-insensitive set, so
     * "Accept, User-Agent" plus "accept" gives two names. With no Vary header the immutable empty
     * set is returned.
     */
    public static Set<String> varyFieldNameSet(final Headers responseHeaders)
    {
        Set<String> result=Collections.emptySet();
        
        for(int size = responseHeaders.size(), i = 0; i < size; ++i)
        {
            if("Vary".equalsIgnoreCase(responseHeaders.name(i)))
            {
                final String value = responseHeaders.value(i);
                if(result.isEmpty())
                    result = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

                final String[] split;
                for(int length = (split = value.split(",")).length, j = 0; j < length; ++j)
                    result.add(split[j].trim());
            }
        }
        
        return result;
    }
    
    /**
     * Each Vary field must have equal value lists in the cached and new request; a field absent
     * from both matches, and with no Vary header the result is true.
     */
    public static boolean varyMatches(final Response c ,final Headers cachedRequest ,final Request newRequest)
    {
        final Set<String> fieldNames = varyFieldNames(c);
        final Iterator<String> iterator = fieldNames.iterator();
        
        while (iterator.hasNext())
        {
            final String fieldName = iterator.next();
            if (Util.equal(cachedRequest.values(fieldName), newRequest.headers(fieldName)))
                continue;
            return false;
        }
        
        return true;
    }
    
    /**
     * Request headers are copied in order, repeats included, when their name is in the Vary set;
     * names match case-insensitively through the set's comparator.
     */
    public static Headers intersectVaryHeaders(final Headers requestHeaders, final Headers responseHeaders) {
        final Set<String> varyFields = varyFieldNameSet(responseHeaders);
        if (varyFields.isEmpty()) {
            return new Headers.Builder().build();
        }

        final Headers.Builder result = new Headers.Builder();
        for (int i = 0, size = requestHeaders.size(); i < size; i++) {
            final String fieldName = requestHeaders.name(i);
            if (varyFields.contains(fieldName)) {
                result.add(fieldName, requestHeaders.value(i));
            }
        }
        return result.build();
    }

    public static long parseLongOrMinusOne(final String s) {
        if (s == null) {
            return -1;
        }
        long parsedLong;
        try {
            parsedLong = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
        return parsedLong;
    }
    
    /**
     * Returns the first index at or after pos that is neither space nor tab, or pos if it is
     * already past the end; ("a \tb", 1) gives 3.
     */
    public static int skipSpaceAndTabs(final String input, int pos)
    {
        int strLen = input.length();
        for( ; pos < strLen; pos++)
        {
            char cur = input.charAt(pos);
            if(cur == ' ' || cur == '\t')
                continue;
            else
                break;
        }
        
        return pos;
    }
    
    /**
     * The jar is not called for NO_COOKIES or when no Set-Cookie header parses.
     */
    public static void receiveHeaders(final CookieJar cookieJar, final HttpUrl url, final Headers headers) {
        if (cookieJar == CookieJar.NO_COOKIES) {
            return;
        }

        final List<Cookie> cookies = Cookie.parseAll(url, headers);
        if (cookies.isEmpty()) {
            return;
        }

        cookieJar.saveFromResponse(url, cookies);
    }
    
    /**
     * Returns the first index at or after pos whose char is in chars, else input.length();
     * ("max-age=5", 0, "=") gives 7.
     */
    public static int skipUntil(final String input, int pos, final String chars) {
        while (pos < input.length()) {
            if (chars.indexOf(input.charAt(pos)) != -1){
                break;
            } else {
                pos++;
            }
        }
        return pos;
    }
    
    /**
     * Clamps to 0..Integer.MAX_VALUE: "99999999999" gives 2147483647 and "-3" gives 0. Null,
     * non-numeric text or a number beyond long range throws NumberFormatException and gives
     * defaultValue.
     */
    public static int parseSeconds(final String value, final int defaultValue) {
        try {
            final long seconds = Long.parseLong(value);
            if (seconds > Integer.MAX_VALUE) {
                return 2147483647;
            } else if(seconds < 0){
                return 0;
            } else {
                return (int)seconds;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
