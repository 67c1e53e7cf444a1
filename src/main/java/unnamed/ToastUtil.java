package unnamed;

/**
 * The toast helper under another name.
 */
public class ToastUtil extends ToastHelper {
}
