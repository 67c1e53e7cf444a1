package com.dorvotro.boshengstore.bean;

/**
 * One row of the settings list: title, content text, image path, and flag ("0" is the avatar row).
 */
public class SettingBean {
    public String title;
    public String content;
    public String flag;
    public String imagePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
