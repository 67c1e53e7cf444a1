/*
 * Wraps a sink so that closing it marks the shared stream state as closed, increments a counter on
 * the connection, and then notifies a callback.
 */
package unnamed;

public class CloseAwareSink extends QO {
    public final qM.a streamState;
    public final qM connection;
    public final uN.a callback;

    public CloseAwareSink(qM.a streamState, fP sink, qM connection, uN.a callback) {
        super(sink);
        this.streamState = streamState;
        this.connection = connection;
        this.callback = callback;
    }


    @Override
    public void close() {
        // The flag check, the flag set and the counter increment share the connection's lock, so
        // two racing close calls cannot both get past the check.
        synchronized (connection) {
            if (streamState.d) {
                return;
            }
            streamState.d = true;
            connection.c++;
        }

        // The wrapped sink is closed and the callback fired outside the lock.
        super.close();
        callback.b();
    }
}
