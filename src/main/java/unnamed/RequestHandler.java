/*
 * Handles messages on the given Looper by their what code. Code 3 cancels the target of an Action
 * whose target was garbage collected. Code 8 completes each DeferredAction in a list, and code 13
 * resumes each Action in a list, both through the item's owner. Any other code throws
 * AssertionError, so senders must use only these codes, each with its matching obj type.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public final class RequestHandler extends Handler {

    public RequestHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            // the target of a single action was garbage collected
            case 3: {
                Action action = (Action) msg.obj;
                if (action.getOwner().loggingEnabled) {
                    DebugLog.log("Main", "canceled", action.request.logId(), "target got garbage collected");
                }
                action.owner.cancelTarget(action.getTarget());
                break;
            }
            // batch of deferred actions
            case 8:
                @SuppressWarnings("unchecked") List<DeferredAction> batch = (List<DeferredAction>) msg.obj;
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0, n = batch.size(); i < n; i++) {
                    DeferredAction deferredAction = batch.get(i);
                    deferredAction.owner.complete(deferredAction);
                }
                break;
            // batch of actions
            case 13: {
                @SuppressWarnings("unchecked") List<Action> batch = (List<Action>) msg.obj;
                //noinspection ForLoopReplaceableByForEach
                for (int i = 0, n = batch.size(); i < n; i++) {
                    Action action = batch.get(i);
                    action.owner.resumeAction(action);
                }
                break;
            }
            default:
                throw new AssertionError("Unknown handler message received: " + msg.what);
        }
    }
}
