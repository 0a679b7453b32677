package app.model;

/**
 * One bar and line point of the YTD chart: premium and NOP of one name. Screens set the premium
 * as amount, value or achieved premium and the NOP as count, percent or planned premium.
 */
public class ChartPoint {
    private String name;
    private String ytdPremium;
    private String ytdNop;

    public void setName(String name) { this.name = name; }
    public void setAccountId(String name) { this.name = name; }
    public String getYtdPremium() { return ytdPremium; }
    public void setAmount(String premium) { this.ytdPremium = premium; }
    public void setValue(String premium) { this.ytdPremium = premium; }
    public void setAchievedPremium(String premium) { this.ytdPremium = premium; }
    public String getYtdNop() { return ytdNop; }
    public void setCount(String nop) { this.ytdNop = nop; }
    public void setPercent(String nop) { this.ytdNop = nop; }
    public void setPlannedPremium(String nop) { this.ytdNop = nop; }
}
