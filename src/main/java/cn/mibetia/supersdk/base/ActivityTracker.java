/*
 * Keeps a process-wide list of live SDK activities so that all of them can be closed together;
 * every method locks on the class.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's open activities: BaseActivity adds each in onCreate and removes it in onDestroy.
 */
public class ActivityTracker {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked activity and forgets them. */
    public static synchronized void clear() {
        // The loop runs over a copy, so a remove that finish leads back into on this thread, which
        // the reentrant lock allows, can't change the list while it is being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities that are already finishing are not finished a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Leaves the SDK's screens: every tracked activity is finished. */
    public static void exitAll() {
        clear();
    }
}
