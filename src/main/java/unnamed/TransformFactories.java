package unnamed;

public class TransformFactories {

    /**
     * Both shared instances pass false, so they skip the creation hook.
     */
    public static final TransformFactories passthroughFactory = new TransformFactories(new IdentityTransform(), false);

    public static final TransformFactories strictFactory = new TransformFactories(new StrictTransform(), false);

    public interface PairTransformer extends PairMapper<CompletionSubscriber, CompletionSubscriber> {
    }

    public interface SingleTransformer extends ErrorConsumer<CompletionSubscriber> {
    }

    public final SingleTransformer transform;

    /**
     * @param transform     the transform to hold
     * @param hasCustomized when true, the transform is passed through the creation hook first
     */
    public TransformFactories(SingleTransformer transform, boolean hasCustomized) {
        // With hasCustomized, the stored transform is whatever RxJavaHooks.wrap returns, not
        // necessarily the object passed in.
        this.transform = hasCustomized ? RxJavaHooks.wrap(transform) : transform;
    }
}
