/*
 * Tracks open activities in a map keyed by each class's simple name and finishes groups of them on
 * request. Activities are registered with addActivity and dropped with removeActivity. The finish
 * methods walk the same map, remove each entry through the iterator and call finish on it.
 * finishAllExceptMain also switches the tab on the activity it keeps.
 */
package unnamed;

import android.app.Activity;

import com.dorvotro.boshengstore.base.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityStack {
    /**
     * Only one instance per class is held, so adding a second instance of a class replaces the
     * first entry without finishing it.
     */
    public Map<String, Activity> activities = new HashMap<>();

    /**
     * 将Activity 添加至列表中
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activities.put(activity.getClass().getSimpleName(), activity);
        }
    }

    /**
     * 将Activity 从列表中移除
     */
    public void removeActivity(Activity activity) {
        String key = activity.getClass().getSimpleName();
        // The instances are compared by identity, so an older instance cannot remove a newer one
        // that replaced it under the same key.
        if (activities.get(key) == activity) {
            activities.remove(key);
        }
    }

    /**
     * 结束除MainActivity之外的所有Activity，并切换tab
     */
    public void finishAllExceptMain(int index) {
        try {
            Iterator<Map.Entry<String, Activity>> iterator = activities.entrySet().iterator();
            Map.Entry<String, Activity> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                Activity activity = entry.getValue();
                // This is a substring match, so any simple name containing "MainActivity" is kept
                // and cast to MainActivity.
                if (entry.getKey().contains("MainActivity")) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.selectTab(index);
                } else {
                    // Removing through the iterator rather than the map keeps the iteration valid.
                    iterator.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // An exception ends the loop here, and entries not yet visited stay in the map.
            e.printStackTrace();
        }
    }

    /**
     * Finishes every tracked activity and empties the list.
     */
    public void finishAll() {
        Iterator<Map.Entry<String, Activity>> iterator = activities.entrySet().iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().getValue();
            iterator.remove();
            activity.finish();
        }
    }

    /**
     * 结束除MainActivity和OrderActivity之外的所有Activity
     */
    public void finishAllExceptOrderAndMain() {
        try {
            Iterator<Map.Entry<String, Activity>> iterator = activities.entrySet().iterator();
            Map.Entry<String, Activity> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                // A key survives if it contains either name, for example "MyOrderActivity".
                if (!entry.getKey().contains("OrderActivity") && !entry.getKey().contains("MainActivity")) {
                    Activity activity = entry.getValue();
                    iterator.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
