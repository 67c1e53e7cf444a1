package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Store that holds nothing: reads return an empty list and writes are dropped.
 */
public class EmptyItemStore implements ItemStore
{
	@Override
	public  List<StoredItem> getItems( StoreKey key)
	{
		return Collections.emptyList();
	}

	@Override
	public void setItems( StoreKey key,  List<StoredItem> items)
	{

	}
}
