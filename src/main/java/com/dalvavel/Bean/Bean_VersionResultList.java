/*
 * Describes one app version record inside Bean_Version's list, filled by Gson from the JSON keys
 * given in each @SerializedName; @Expose marks every field, which matters when the Gson instance
 * is built to include only exposed fields. Getters and setters only copy values, with no checks.
 */
package com.dalvavel.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bean_VersionResultList
{
    /**
     * Numeric fields are boxed Integers, so a key that is missing or null in the JSON stays null
     * instead of becoming 0; unboxing one of them without a check throws NullPointerException.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private Integer androidVersion;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("AppNameSystem")
    @Expose
    private String appNameSystem;
    @SerializedName("AppVersionID")
    @Expose
    private Integer appVersionID;
    /**
     * Created and Modified stay raw strings; no date parsing happens here.
     */
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("DBVersionClear")
    @Expose
    private Integer dBVersionClear;
    @SerializedName("DBVersionMaster")
    @Expose
    private Integer dBVersionMaster;
    /**
     * This key starts with a lowercase i, unlike the others, and must match the JSON exactly or
     * the field stays null.
     */
    @SerializedName("iPhoneVersion")
    @Expose
    private Integer iPhoneVersion;
    @SerializedName("Modified")
    @Expose
    private String modified;
    /**
     * Typed Object so Gson accepts any JSON value: a string arrives as String, a number as Double
     * (7 becomes 7.0), an object as a map, so callers must check the type before casting.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("URLForApp")
    @Expose
    private String uRLForApp;
    @SerializedName("UnderMaintenance")
    @Expose
    private Integer underMaintenance;
    @SerializedName("WindowsVersion")
    @Expose
    private Integer windowsVersion;

    public Integer getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(Integer androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppNameSystem() {
        return appNameSystem;
    }

    public void setAppNameSystem(String appNameSystem) {
        this.appNameSystem = appNameSystem;
    }

    public Integer getAppVersionID() {
        return appVersionID;
    }

    public void setAppVersionID(Integer appVersionID) {
        this.appVersionID = appVersionID;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Gson reads and writes the fields directly, so these getter names can differ from the field
     * names without affecting the JSON mapping.
     */
    public Integer getDBVersionClear() {
        return dBVersionClear;
    }

    public void setDBVersionClear(Integer dBVersionClear) {
        this.dBVersionClear = dBVersionClear;
    }

    public Integer getDBVersionMaster() {
        return dBVersionMaster;
    }

    public void setDBVersionMaster(Integer dBVersionMaster) {
        this.dBVersionMaster = dBVersionMaster;
    }

    public Integer getIPhoneVersion() {
        return iPhoneVersion;
    }

    public void setIPhoneVersion(Integer iPhoneVersion) {
        this.iPhoneVersion = iPhoneVersion;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getURLForApp() {
        return uRLForApp;
    }

    public void setURLForApp(String uRLForApp) {
        this.uRLForApp = uRLForApp;
    }

    public Integer getUnderMaintenance() {
        return underMaintenance;
    }

    public void setUnderMaintenance(Integer underMaintenance) {
        this.underMaintenance = underMaintenance;
    }

    public Integer getWindowsVersion() {
        return windowsVersion;
    }

    public void setWindowsVersion(Integer windowsVersion) {
        this.windowsVersion = windowsVersion;
    }
}
