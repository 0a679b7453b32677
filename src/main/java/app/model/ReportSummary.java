package app.model;

/**
 * Every figure is held as text, so amounts and counts must be parsed before any arithmetic. The
 * Java field names and the annotation strings are separate; renaming a field leaves its annotation
 * value as written, for example ytdAmount against "ytd_amount".
 */
public class ReportSummary {
    @c.d.c.a.b_2("AH_TH_Cluster")
    private String ahThCluster;
    @c.d.c.a.b_2("TType")
    private String tType;
    @c.d.c.a.b_2("ytd_amount")
    private String ytdAmount;
    @c.d.c.a.b_2("ytd_count")
    private String ytdCount;
    @c.d.c.a.b_2("mtd_amount")
    private String mtdAmount;
    @c.d.c.a.b_2("mtd_count")
    private String mtdCount;
    @c.d.c.a.b_2("ftd_amount")
    private String ftdAmount;
    @c.d.c.a.b_2("ftd_count")
    private String ftdCount;
    @c.d.c.a.b_2("RefreshDate")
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
