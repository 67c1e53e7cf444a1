/*
 * Flowable wrapper over a BufferedFlowable source that adds nothing beyond its BaseFlowable base.
 */
package unnamed;

public final class SerializedFlowable<T> extends BaseFlowable<T, T> {
    public SerializedFlowable(BufferedFlowable<T> source) {
        super(source);
    }
}
