/*
 * OkHttp cookie jar that keeps nothing: every request gets an empty cookie list, and cookies from
 * responses are dropped.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class EmptyItemStore implements CookieJar
{
	@Override
	public  List<Cookie> loadForRequest( HttpUrl key)
	{
		return Collections.emptyList();
	}

	@Override
	public void saveFromResponse( HttpUrl key,  List<Cookie> items)
	{

	}
}
