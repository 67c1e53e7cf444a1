package unnamed;

/**
 * The API client under the name the cart and store screens use; getInstance() is ApiClient's.
 */
public class CartApi extends ApiClient {
}
