package app.model;

/**
 * amount is kept as a String, so no parsing or rounding happens here. code can be set but has no
 * getter.
 */
public class DetailItem {
    private String label;
    private String amount;
    private String code;
    private String nop;

    public String getAmount() {
        return amount;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    // One MTD chart point: amount is the premium. Screens set it as achieved premium too, and the
    // NOP as count, rank or achieved applications.
    public String getPremium() {
        return amount;
    }
    public void setAchievedPremium(String amount) {
        this.amount = amount;
    }

    public void setName(String label) {
        this.label = label;
    }
    public void setAccountId(String label) {
        this.label = label;
    }

    public String getNop() {
        return nop;
    }
    public void setCount(String nop) {
        this.nop = nop;
    }
    public void setRank(String nop) {
        this.nop = nop;
    }
    public void setAchievedApplications(String nop) {
        this.nop = nop;
    }
}
