/*
 * Copies the "Product_name" string of one JSON object into a new Product, ignoring other keys.
 */
package app.mapper;

import app.model.Product;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ProductDeserializer implements JsonDeserializer<Product> {

    @Override
    public Product deserialize(JsonElement json,Type typeOfT,JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        Product product = new Product();
        // The lowercase n in "Product_name" matters: the lookup is case-sensitive, so a payload
        // with "Product_Name" would not be found and the call would throw.
        product.setProductName(jsonObject.get("Product_name").getAsString());
        return product;
    }
}
