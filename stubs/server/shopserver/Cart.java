/* Stand-in for the shop back end's shop car paths (part of ShopServer). */
package shopserver;

final class Cart {
    static void install() {
    }
}
