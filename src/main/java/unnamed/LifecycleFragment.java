/*
 * Headless fragment that reports its host activity's lifecycle. Each fragment callback forwards
 * the matching Lifecycle event to the activity's registry. For create, start and resume, the
 * optional callbacks hook runs before the event is sent. Pause, stop and destroy send only the
 * event, and destroy also drops the hook.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleFragment extends Fragment {
    public LifecycleCallbacks callbacks;


   /**
    * The fixed tag lets repeated calls find the existing fragment, so each activity gets at most
    * one. executePendingTransactions attaches it immediately.
    */
   public static void injectIfNeeded(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new LifecycleFragment(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }

    /**
     * ON_CREATE is sent from onActivityCreated, which runs after the activity's own onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.dispatchEvent(this.callbacks);
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.dispatchOnStart(this.callbacks);
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.dispatchOnResume(this.callbacks);
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The hook is cleared only after the final event has been sent.
        this.callbacks = null;
    }

    public final void dispatchEvent(LifecycleCallbacks i) {
        if (i != null) {
            i.onCreate();
        }

    }

    public final void dispatchOnStart(LifecycleCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onStart2();
        }

    }

    public final void dispatchOnResume(LifecycleCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onResume2();
        }

    }

    public final void dispatchLifecycleEvent(Lifecycle.Event event) {
        Activity activity = this.getActivity();
        // A registry owner is checked first. A plain owner gets the event only if its lifecycle is
        // a LifecycleRegistry, and any other activity gets no event.
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner)activity).getLifecycle().handleLifecycleEvent(event);
        } else if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
            }
        }

    }

    /**
     * Optional hook, called before the matching create, start or resume event is sent.
     */
    interface LifecycleCallbacks {
        void onCreate();

        void onStart2();

        void onResume2();
    }
}
