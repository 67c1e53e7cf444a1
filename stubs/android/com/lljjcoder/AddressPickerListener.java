/* Stand-in for the city picker's selection listener (library not served here): told the picked
   province, city and district. */
package com.lljjcoder;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class AddressPickerListener {
    public abstract void onAddressSelected(ProvinceBean province, CityBean city, DistrictBean district);
}
