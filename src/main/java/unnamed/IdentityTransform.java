/*
 * Transformer that, once initialised, emits one empty value and then completes.
 */
package unnamed;

public final class IdentityTransform implements TransformFactories.SingleTransformer
{
    @Override
    public void onInit(StreamListener s) {
        s.onData(EmptyValues.empty());
        s.onDone();
    }
}
