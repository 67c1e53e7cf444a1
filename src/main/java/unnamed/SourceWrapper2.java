/*
 * Wraps an ObservableSource in a final field and defines no methods of its own.
 */
package unnamed;

public final class SourceWrapper2<T> extends BaseCompletable implements ObservableFuseable<T> {

    public final ObservableSource<T> source;

    public SourceWrapper2(ObservableSource<T> source) {
        this.source = source;
    }

}
