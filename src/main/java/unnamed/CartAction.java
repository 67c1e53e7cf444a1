package unnamed;

/**
 * What the product screen's SKU dialog was opened for; the ensure button acts on it. The alias
 * names are the same actions as other screens name them.
 */
public class CartAction {
    public static final int SELECT = 0;
    public static final int CHOOSE_SKU = SELECT;
    public static final int ADD_TO_CART = 1;
    public static final int ADD_SHOP_CAR = ADD_TO_CART;
    public static final int addToCart = ADD_TO_CART;
    public static final int BUY_NOW = 2;
    /** Buying first updates the cart number (stock check). */
    public static final int updateCartNum = BUY_NOW;
    /** startActivityForResult code of the order confirmation (1 is the login's). */
    public static final int REQUEST_CONFIRM_ORDER = 100;
}
