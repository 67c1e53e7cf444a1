/*
 * Scrolls the activity's city list to the row that the sort adapter reports for the letter touched
 * on the SideBar.
 */
package unnamed;

import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.sortlistview.SideBar;

public class CitySideBarListener implements SideBar.OnTouchingLetterChangedListener {
   public final CityListSelectActivity activity;
   
   public CitySideBarListener(CityListSelectActivity cityListSelectActivity) {
      activity = cityListSelectActivity;
   }
   
   @Override
   public void onTouchingLetterChanged(String s) {
      // Only the first char of s is used, so an empty s throws here.
      int i = activity.sortAdapter.getPositionForSection(s.charAt(0));
      // A result of -1 leaves the list where it is.
      if (i != -1) {
         activity.sortListView.setSelection(i);
      }
      
   }
}
