package unnamed;

/**
 * Callback that receives a single result object of any type through onResult.
 */
public interface ResultConsumer {

    void onResult(Object result);

}
