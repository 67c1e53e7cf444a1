package unnamed;

/**
 * Codes shared between screens.
 */
public class Constants {
    /** Request and result code of the order screen started from the cart: the cart changed. */
    public static final int CART_CHANGE = 1001;
}
