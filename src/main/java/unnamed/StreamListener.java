/*
 * Callback interface receiving each Event through onData, plus an onDone signal.
 */
package unnamed;

public interface StreamListener {

    void onData(Event event);

    void onDone();

}
