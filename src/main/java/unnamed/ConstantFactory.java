/*
 * Supplies OkHttp with one fixed EventListener: create returns the constructor's instance for
 * every call, so all calls share it.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public class ConstantFactory implements EventListener.Factory
{
    public final EventListener factory;

    public ConstantFactory(EventListener factory)
    {
        this.factory = factory;
    }

    @Override
    public EventListener create(Call call)
    {
        return factory;
    }
}
