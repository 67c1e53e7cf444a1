/*
 * Page-change listener for the banner of a CarouselRunnable. All three callbacks are empty, so
 * scrolling and page selection trigger nothing here.
 */
package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Banner page changes need no action on the detail page.
 */
public class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CarouselRunnable owner;

    public CarouselPageChangeListener(CarouselRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
