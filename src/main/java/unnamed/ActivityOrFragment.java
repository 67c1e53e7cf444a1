/*
 * Holds either an Activity or a support Fragment so callers can accept both through one type. The
 * from() factories pick the matching constructor, and getFragment() returns null when the holder
 * was built from an Activity.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ActivityOrFragment {
    public Activity activity;
    public Fragment fragment;

    public ActivityOrFragment(Activity activity) {
        this.activity = activity;
    }

    public static ActivityOrFragment from(Fragment fragment) {
        return new ActivityOrFragment(fragment);
    }

    public ActivityOrFragment(Fragment fragment) {
        this.fragment = fragment;
        // The activity is captured once here. A fragment that is not yet attached yields null, and
        // attaching it later does not update this field.
        this.activity = fragment.getActivity();
    }

    public static ActivityOrFragment from(Activity activity) {
        return new ActivityOrFragment(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
