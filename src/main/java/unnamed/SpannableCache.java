/*
 * Keeps a process-wide cache of styled text keyed by a hash of the source string, and a registry
 * of loaders per target object so those loaders can be cancelled together. put stores a new
 * builder whose copyable spans are replaced by copies and adds a cache mark span over the whole
 * text. get hands out another new builder. Entries are soft references, so a key can still miss
 * after the collector clears one. The loader map holds targets weakly and loaders through weak
 * references.
 */
package unnamed;

import android.support.v4.util.LruCache;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

/***
 * 用于缓存SpannableStringBuilder字符串 - 单例模式
 */

public class SpannableCache {
    public static SpannableCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public SpannableCache() {
        // LruCache counts each entry as 1 by default, so this holds at most 50 strings.
        cache = new LruCache<>(50);
    }

    public final WeakHashMap<Object, HashSet<WeakReference<HtmlLoader>>> loaders = new WeakHashMap<>();

    public final LruCache<String, SoftReference<SpannableStringBuilder>> cache;

    public void put(String key, SpannableStringBuilder str) {
        str = new SpannableStringBuilder(str);
        copySpans(str);
        str.setSpan(new HtmlSpans.CacheMarkSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cache.put(HashUtil.hash(key), new SoftReference<>(str));
    }

    public void unregister(Object target) {
        HashSet<WeakReference<HtmlLoader>> loaderRefs = loaders.get(target);
        if (loaderRefs != null) {
            for (WeakReference<HtmlLoader> loaderRef : loaderRefs) {
                HtmlLoader loader = loaderRef.get();
                if (loader != null) {
                    loader.cancel();
                }
            }
        }
        // The target is removed after cancelling, so a later register for it starts a fresh set.
        loaders.remove(target);
    }


    public void register(Object target, HtmlLoader loader) {
        HashSet<WeakReference<HtmlLoader>> loaderRefs = loaders.get(target);
        if (loaderRefs == null) {
            loaderRefs = new HashSet<>();
            loaders.put(target, loaderRefs);
        }
        // Weak references let a listed loader be collected, and unregister skips any that were
        // cleared.
        loaderRefs.add(new WeakReference<>(loader));
    }

    public SpannableStringBuilder get(String source) {
        SoftReference<SpannableStringBuilder> reference = cache.get(HashUtil.hash(source));
        SpannableStringBuilder string = reference == null ? null : reference.get();

        // A miss or a cleared reference returns null, and a hit returns a new builder rather than
        // the cached one.
        return string == null ? null : new SpannableStringBuilder(string);
    }

    // 将每个可复制的span替换为它的副本
    public SpannableStringBuilder copySpans(SpannableStringBuilder str) {
        int length = str.length();
        CopyableSpan[] spans = str.getSpans(0, length, CopyableSpan.class);
        if (spans != null && spans.length > 0) {
            for (CopyableSpan span : spans) {
                int start = str.getSpanStart(span);
                int end = str.getSpanEnd(span);
                int flags = str.getSpanFlags(span);
                CopyableSpan copy = span.copy();
                str.removeSpan(span);
                str.setSpan(copy, start, end, flags);
            }
        }
        return str;
    }

    private static class SingletonHolder {
        public static final SpannableCache instance = new SpannableCache();

        public static SpannableCache getInstance() {
            return instance;
        }
    }
}
