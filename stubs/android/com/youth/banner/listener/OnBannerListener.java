/* Stand-in for youth banner's OnBannerListener (library not served here): a tap on a page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
