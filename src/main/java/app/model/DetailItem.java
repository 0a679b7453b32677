package app.model;

/**
 * amount is kept as a String, so no parsing or rounding happens here. code can be set but has no
 * getter.
 */
public class DetailItem {
    private String label;
    private String amount;
    private String code;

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
}
