/*
 * Immutable pair with value equality: two pairs are equal when both elements are equal, with null
 * equal only to null. hashCode follows the same rule, so pairs can serve as hash map keys.
 */
package unnamed;

public final class Pair2<A, B> {

	public final A first;
	public final B second;

	public Pair2(A first, B second) {
		//用于暂存传入的两个值，一般是左右两个值
		this.first = first;
		this.second = second;
	}

	/**
	 * 用于将传入的参数，封装成一个Pair （健值对）
	 */
	public static <A, B> Pair2<A, B> create(A first, B second) {
		//创建一个Pair
		return new Pair2<A, B>(first, second);
	}

	@Override
	public boolean equals(Object obj) {
		//比较是否是同一个pair
		if (this == obj)
			return true;
		//对象不为空
		if (obj == null)
			return false;
		//自己类型相同
		if (getClass() != obj.getClass())
			return false;
		//开始比较，强转
		Pair2<?, ?> other = (Pair2<?, ?>) obj;
		if (first == null) {
			//自己的第一个值
			if (other.first != null)
				return false;
		} else if (!first.equals(other.first))
			return false;
		if (second == null) {
			//自己的第二个值
			if (other.second != null)
				return false;
		} else if (!second.equals(other.second))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each element adds to the hash in turn, e.g. hashes 2 and 3 give (31*1+2)*31+3 = 1026; a
		// null element counts as 0.
		result = prime * result + ((first == null) ? 0 : first.hashCode());
		result = prime * result + ((second == null) ? 0 : second.hashCode());
		return result;
	}

	public A getFirst() {
		return first;
	}

}
