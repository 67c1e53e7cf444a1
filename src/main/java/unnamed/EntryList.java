/*
 * Holds a list of ImageItem values together with its first element, which is captured once when
 * the list is wrapped; the static factories build it from a single item or from an existing list.
 */
package unnamed;

import java.util.ArrayList;

public class EntryList {

    public ArrayList<ImageItem> items;
    public ImageItem first;

    public EntryList(ArrayList<ImageItem> items) {
        // The list reference is stored as given and is not copied.
        this.items = items;
        // first stays null for a null or empty list, and it is not updated if the list changes
        // later.
        if (this.items != null && !this.items.isEmpty()) {
            first =this.items.get(0);
        }
    }

    public static EntryList of(ImageItem item) {
        ArrayList<ImageItem> arrayList=new ArrayList<>(1);
        arrayList.add(item);
        return new EntryList(arrayList);
    }


    public ArrayList<ImageItem> getItems() {
        return items;
    }

    public static EntryList fromList(ArrayList<ImageItem> files) {
        return new EntryList(files);
    }

    public ImageItem getFirst() {
        return first;
    }

}
