/*
 * Holds four values for one entry (a title, its content, a hint string and an int flag), each
 * reachable through a public field or through the matching getter and setter.
 */
package com.dorvotro.boshengstore.bean;

public class AddAddressBean {
    public  String title;
    public  String content;
    public  String hintString;
    /**
     * Defaults to 0 until set, since no constructor or initializer assigns it.
     */
    public int flag ;

    public String getContent() {
        return content;
    }

    public String getHintString() {
        return hintString;
    }

    public int getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHintString(String hintString) {
        this.hintString = hintString;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
