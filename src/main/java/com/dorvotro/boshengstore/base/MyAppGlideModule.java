package com.dorvotro.boshengstore.base;

import unnamed.BaseGlideModule;

public final class MyAppGlideModule extends BaseGlideModule {
}
