package app.model;

public class Product {
    private String productName;

    public void setProductName(String productName) { this.productName = productName; }
    public String getName() { return productName; }
}
