/*
 * Wraps the products list; Product declares no fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopItems {
    @SerializedName("products")
    public List<Product> products;
}
