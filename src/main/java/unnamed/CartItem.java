package unnamed;

/**
 * A row of the cart list that says which layout it takes (the adapter library's MultiItemEntity,
 * under the name the cart code uses).
 */
public interface CartItem {
    int getItemType();
}
