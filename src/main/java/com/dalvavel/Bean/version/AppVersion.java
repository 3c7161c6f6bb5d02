/*
 * Describes one app version record inside AppVersionList, filled by Gson from the JSON keys named
 * in @SerializedName. Unlike Bean_VersionResultList, the numeric fields are primitive ints, and it
 * adds per-platform soft version and remarks fields typed as Object. Getters and setters only copy
 * values, and toString prints every field.
 */
package com.dalvavel.Bean.version;

import com.google.gson.annotations.SerializedName;

public class AppVersion {
    /**
     * The Object-typed fields accept any JSON value: strings come back as String, numbers as
     * Double, objects as maps and null as null, so each use needs a type check before casting.
     */
    @SerializedName("AndroidRemarks")
    private Object androidRemarks;

    public Object getAndroidRemarks() {
        return androidRemarks;
    }

    public int getAndroidVersion() {
        return androidVersion;
    }

    /**
     * Returns Object, so a numeric soft version of 12 in the JSON comes back as the Double 12.0,
     * not an int.
     */
    public Object getAndroidVersionSoft() {
        return androidVersionSoft;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppNameSystem() {
        return appNameSystem;
    }

    public int getAppVersionID() {
        return appVersionID;
    }

    public String getCreated() {
        return created;
    }

    public int getDBVersionClear() {
        return dBVersionClear;
    }

    public int getDBVersionMaster() {
        return dBVersionMaster;
    }

    public Object getIPhoneRemarks() {
        return iPhoneRemarks;
    }

    public int getIPhoneVersion() {
        return iPhoneVersion;
    }

    public Object getIPhoneVersionSoft() {
        return iPhoneVersionSoft;
    }

    public String getModified() {
        return modified;
    }

    public Object getRemarks() {
        return remarks;
    }

    public String getURLForApp() {
        return uRLForApp;
    }

    public int getUnderMaintenance() {
        return underMaintenance;
    }

    public int getWindowsVersion() {
        return windowsVersion;
    }

    public void setAndroidRemarks(Object androidRemarks) {
        this.androidRemarks = androidRemarks;
    }

    public void setAndroidVersion(int androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAndroidVersionSoft(Object androidVersionSoft) {
        this.androidVersionSoft = androidVersionSoft;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppNameSystem(String appNameSystem) {
        this.appNameSystem = appNameSystem;
    }

    public void setAppVersionID(int appVersionID) {
        this.appVersionID = appVersionID;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDBVersionClear(int dBVersionClear) {
        this.dBVersionClear = dBVersionClear;
    }

    public void setDBVersionMaster(int dBVersionMaster) {
        this.dBVersionMaster = dBVersionMaster;
    }

    public void setIPhoneRemarks(Object iPhoneRemarks) {
        this.iPhoneRemarks = iPhoneRemarks;
    }

    public void setIPhoneVersion(int iPhoneVersion) {
        this.iPhoneVersion = iPhoneVersion;
    }

    public void setIPhoneVersionSoft(Object iPhoneVersionSoft) {
        this.iPhoneVersionSoft = iPhoneVersionSoft;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setURLForApp(String uRLForApp) {
        this.uRLForApp = uRLForApp;
    }

    public void setUnderMaintenance(int underMaintenance) {
        this.underMaintenance = underMaintenance;
    }

    public void setWindowsVersion(int windowsVersion) {
        this.windowsVersion = windowsVersion;
    }

    /**
     * This key, iPhoneRemarks and iPhoneVersion begin with a lowercase i, and must match the JSON
     * key exactly or the value is not read.
     */
    @SerializedName("iPhoneVersionSoft")
    private Object iPhoneVersionSoft;

    @SerializedName("DBVersionClear")
    private int dBVersionClear;

    /**
     * Created and Modified are kept as raw strings without date parsing.
     */
    @SerializedName("Created")
    private String created;

    @SerializedName("Remarks")
    private Object remarks;

    @SerializedName("DBVersionMaster")
    private int dBVersionMaster;

    /**
     * Primitive int fields read as 0 when their key is missing, so 0 cannot be told apart from an
     * absent value here.
     */
    @SerializedName("UnderMaintenance")
    private int underMaintenance;

    @SerializedName("AndroidVersionSoft")
    private Object androidVersionSoft;

    @SerializedName("iPhoneRemarks")
    private Object iPhoneRemarks;

    @SerializedName("AppNameSystem")
    private String appNameSystem;

    @SerializedName("AppVersionID")
    private int appVersionID;

    /**
     * Declared as int while the soft version is Object, so the two cannot be compared without
     * converting the Object first.
     */
    @SerializedName("AndroidVersion")
    private int androidVersion;

    @SerializedName("AppName")
    private String appName;

    @SerializedName("Modified")
    private String modified;

    /**
     * The URL is a plain String with no format check.
     */
    @SerializedName("URLForApp")
    private String uRLForApp;

    @SerializedName("WindowsVersion")
    private int windowsVersion;

    @SerializedName("iPhoneVersion")
    private int iPhoneVersion;

    /**
     * Lists all seventeen fields, each wrapped in single quotes; Object fields print through their
     * own toString, so a numeric remark of 1 shows as 1.0.
     */
    @Override
    public String toString() {
        return
                "ResultListItem{" +
                        "dBVersionClear = '" + dBVersionClear + '\'' +
                        ",modified = '" + modified + '\'' +
                        ",dBVersionMaster = '" + dBVersionMaster + '\'' +
                        ",underMaintenance = '" + underMaintenance + '\'' +
                        ",iPhoneRemarks = '" + iPhoneRemarks + '\'' +
                        ",appNameSystem = '" + appNameSystem + '\'' +
                        ",appVersionID = '" + appVersionID + '\'' +
                        ",androidVersion = '" + androidVersion + '\'' +
                        ",appName = '" + appName + '\'' +
                        ",created = '" + created + '\'' +
                        ",uRLForApp = '" + uRLForApp + '\'' +
                        ",windowsVersion = '" + windowsVersion + '\'' +
                        ",iPhoneVersionSoft = '" + iPhoneVersionSoft + '\'' +
                        ",androidVersionSoft = '" + androidVersionSoft + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",androidRemarks = '" + androidRemarks + '\'' +
                        ",iPhoneVersion = '" + iPhoneVersion + '\'' +
                        "}";
    }
}
