/*
 * Function that takes one T1 and one T2 and returns an R.
 */
package unnamed;

public interface BiFunction<T1,T2,R>
{
	R apply(  T1 candidate1,  T2 candidate2);
}
