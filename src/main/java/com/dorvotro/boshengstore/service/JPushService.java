/*
 * Empty subclass of the JPush SDK's JCommonService; it inherits all behavior and adds none.
 */
package com.dorvotro.boshengstore.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
