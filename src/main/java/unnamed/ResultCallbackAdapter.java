/*
 * Listener that passes each success flag, together with the results list given at construction, to
 * ResultHolder.deliver.
 */
package unnamed;

import java.util.List;

public final class ResultCallbackAdapter implements Listener {

    public ResultHolder holder;
    public List results;

    public ResultCallbackAdapter(ResultHolder holder, List results) {
        this.holder = holder;
        this.results = results;
    }

    @Override
    public final void onResult(boolean success) {
        ResultHolder holder = this.holder;
        ResultHolder.deliver(success, results);
    }
}
