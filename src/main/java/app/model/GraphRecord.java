package app.model;

/**
 * One bar and line point of the FTD chart: premium and NOP of one name. Screens set the NOP as
 * count, target or planned value and the premium as amount, achieved or achieved value.
 */
public class GraphRecord {
    private String name;
    private String premium;
    private String nop;

    public void setName(String name) { this.name = name; }
    public void setAccountId(String name) { this.name = name; }
    public String getPremium() { return premium; }
    public void setAmount(String premium) { this.premium = premium; }
    public void setAchieved(String premium) { this.premium = premium; }
    public void setAchievedValue(String premium) { this.premium = premium; }
    public String getNop() { return nop; }
    public void setCount(String nop) { this.nop = nop; }
    public void setTarget(String nop) { this.nop = nop; }
    public void setPlannedValue(String nop) { this.nop = nop; }
}
