/*
 * Holds one summary row that Gson fills from JSON: each field's SerializedName gives the JSON key
 * it reads from and writes to, and the getters and setters pass values through unchanged.
 */
package app.model;

public class ReportSummary {
    /**
     * Gson matches on the annotation value, so the Java field name can change freely but editing
     * the quoted key breaks the mapping for that value.
     */
    @com.google.gson.annotations.SerializedName("AH_TH_Cluster")
    private String ahThCluster;
    @com.google.gson.annotations.SerializedName("TType")
    private String tType;
    /**
     * The ytd, mtd and ftd amount and count pairs are kept as strings; a key absent from the JSON
     * leaves its field null.
     */
    @com.google.gson.annotations.SerializedName("ytd_amount")
    private String ytdAmount;
    @com.google.gson.annotations.SerializedName("ytd_count")
    private String ytdCount;
    @com.google.gson.annotations.SerializedName("mtd_amount")
    private String mtdAmount;
    @com.google.gson.annotations.SerializedName("mtd_count")
    private String mtdCount;
    @com.google.gson.annotations.SerializedName("ftd_amount")
    private String ftdAmount;
    @com.google.gson.annotations.SerializedName("ftd_count")
    private String ftdCount;
    /**
     * refreshDate is text in whatever format the JSON carries; nothing here parses it.
     */
    @com.google.gson.annotations.SerializedName("RefreshDate")
    private String refreshDate;

    public String getAhThCluster() {
        return ahThCluster;
    }

    public void setAhThCluster(String ahThCluster) {
        this.ahThCluster = ahThCluster;
    }

    public String getFtdAmount() {
        return ftdAmount;
    }

    public void setFtdAmount(String ftdAmount) {
        this.ftdAmount = ftdAmount;
    }

    public String getFtdCount() {
        return ftdCount;
    }

    public void setFtdCount(String ftdCount) {
        this.ftdCount = ftdCount;
    }

    public String getMtdAmount() {
        return mtdAmount;
    }

    public void setMtdAmount(String mtdAmount) {
        this.mtdAmount = mtdAmount;
    }

    public String getMtdCount() {
        return mtdCount;
    }

    public void setMtdCount(String mtdCount) {
        this.mtdCount = mtdCount;
    }

    public String getRefreshDate() {
        return refreshDate;
    }

    public void setRefreshDate(String refreshDate) {
        this.refreshDate = refreshDate;
    }

    public String getYtdAmount() {
        return ytdAmount;
    }

    public void setYtdAmount(String ytdAmount) {
        this.ytdAmount = ytdAmount;
    }

    public String getYtdCount() {
        return ytdCount;
    }

    public void setYtdCount(String ytdCount) {
        this.ytdCount = ytdCount;
    }

    public String getTType() {
        return tType;
    }

    public void setTType(String tType) {
        this.tType = tType;
    }
}
