/*
 * Wraps the products list; Product declares no fields, so each entry parses to an empty object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickList {
    @SerializedName("products")
    public List<Product> products;
}
