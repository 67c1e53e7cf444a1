/*
 * Extends Glide's AppGlideModule and adds no options of its own.
 */
package com.dorvotro.boshengstore.base;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
