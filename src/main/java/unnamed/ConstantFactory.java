package unnamed;

public class ConstantFactory implements CallListener.Factory
{
    public final CallListener factory;

    public ConstantFactory(CallListener factory)
    {
        this.factory = factory;
    }

    @Override
    public CallListener create(HttpCall call)
    {
        // The same listener instance serves every call and the call is ignored, so the listener
        // must cope with calls that overlap.
        return factory;
    }
}
