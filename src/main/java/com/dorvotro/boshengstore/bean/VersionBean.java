/*
 * Holds version information as two groups of three strings, one for the latest release and one for
 * the must-be release, with plain getters and setters and a toString for logging. No version
 * strings are compared here; a reader deciding whether an update is required must compare them
 * itself.
 */
package com.dorvotro.boshengstore.bean;

public class VersionBean {
    /**
     * Every field is a String left null until set, and nothing here checks its format.
     */
    public String latestVersion;
    public String latestUpdateContent;
    public String latestReleaseTime;
    public String mustBeVersion;
    public String mustBeUpdateContent;
    public String mustBeReleaseTime;

    public String getLatestReleaseTime() {
        return latestReleaseTime;
    }

    public String getLatestUpdateContent() {
        return latestUpdateContent;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMustBeReleaseTime() {
        return mustBeReleaseTime;
    }

    public String getMustBeUpdateContent() {
        return mustBeUpdateContent;
    }

    public String getMustBeVersion() {
        return mustBeVersion;
    }

    public void setLatestReleaseTime(String latestReleaseTime) {
        this.latestReleaseTime = latestReleaseTime;
    }

    public void setLatestUpdateContent(String latestUpdateContent) {
        this.latestUpdateContent = latestUpdateContent;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMustBeReleaseTime(String mustBeReleaseTime) {
        this.mustBeReleaseTime = mustBeReleaseTime;
    }

    public void setMustBeUpdateContent(String mustBeUpdateContent) {
        this.mustBeUpdateContent = mustBeUpdateContent;
    }

    public void setMustBeVersion(String mustBeVersion) {
        this.mustBeVersion = mustBeVersion;
    }

    /**
     * Wraps each field in single quotes and prints null as the word null, so an unset
     * latestVersion appears as latestVersion='null', which looks the same as a real value of null.
     */
    @Override
    public String toString() {
        return "VersionBean{" +
                "latestVersion='" + latestVersion + '\'' +
                ", latestUpdateContent='" + latestUpdateContent + '\'' +
                ", latestReleaseTime='" + latestReleaseTime + '\'' +
                ", mustBeVersion='" + mustBeVersion + '\'' +
                ", mustBeUpdateContent='" + mustBeUpdateContent + '\'' +
                ", mustBeReleaseTime='" + mustBeReleaseTime + '\'' +
                '}';
    }
}
