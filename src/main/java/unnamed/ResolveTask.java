/*
 * A formatted runnable that, when executed, calls onResolve on the enclosing Resolver's callback,
 * passing that Resolver.
 */
package unnamed;

public class ResolveTask extends FormattedRunnable {
    public final Resolver.Slot owner;
    public ResolveTask(Resolver.Slot owner, String format, Object... params) {
        super(format, params);
        this.owner = owner;
    }

    @Override
    public void execute() {
        Resolver outer = owner.outer;
        outer.callback.onResolve(outer);
    }
}
