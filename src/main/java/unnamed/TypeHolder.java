/*
 * Generic marker interface with no members, carrying only its type parameter T.
 */
package unnamed;

public interface TypeHolder< T >{
	
	
}
