package unnamed;

import java.io.IOException;

/**
 * Marks the owning cache as having a write error when the wrapped sink fails.
 */
public class FlagOnErrorCallback extends ErrorHidingSink {

    public final DiskCache2 owner;

    public FlagOnErrorCallback(DiskCache2 owner, Sink sink) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public void onException(IOException e) {
        this.owner.hasWriteError = true;
    }
}
