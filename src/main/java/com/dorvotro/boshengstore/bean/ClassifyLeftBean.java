package com.dorvotro.boshengstore.bean;

/**
 * One main category of the classify page's left list, as GetMainCategory answers it.
 */
public class ClassifyLeftBean {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
