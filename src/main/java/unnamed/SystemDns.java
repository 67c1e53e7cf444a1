/*
 * OkHttp Dns implementation that resolves host names with InetAddress.getAllByName and reports
 * every failure as an exception thrown without being declared.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class SystemDns implements Dns{

      @Override
      public  List<InetAddress> lookup(String hostname) {
            try {
                // A null hostname becomes an UnknownHostException instead of being passed to
                // getAllByName.
                if (hostname == null) throw new UnknownHostException("hostname == null");
                try {
                    // Arrays.asList returns a fixed-size list, so callers cannot add or remove
                    // addresses.
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                } catch (NullPointerException e) {
                    // A NullPointerException from the platform lookup is rethrown as
                    // UnknownHostException with the original as its cause, so callers see one
                    // exception type for failed lookups.
                    UnknownHostException unknownHostException =
                            new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (Throwable e) {
                // sneakyThrow rethrows the Throwable as it is, which lets a checked
                // UnknownHostException escape a method that declares none.
                throw sneakyThrow(e);
            }
        }

      /** Rethrows {@code thrown} unchanged without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so no check happens and the original exception
            // is thrown; the RuntimeException return type only lets callers write throw
            // sneakyThrow(e).
            throw (T) thrown;
      }

}
