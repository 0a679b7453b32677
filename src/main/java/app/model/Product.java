package app.model;

/**
 * One product name a lead can be offered.
 */
public class Product {
    private String name;

    public String getName() { return name; }
    public void setProductName(String name) { this.name = name; }
}
