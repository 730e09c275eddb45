/*
 * Gson-mapped home screen payload: the account, one banner and the product list, each read from
 * the JSON key of the same name.
 */
package com.dalretec.modellib.home;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.Banner2;
import com.dalretec.modellib.data.model.Product;

import java.util.List;

/**
 * @messgae 首页
 */
public class HomeData {
    @SerializedName("account")
    public Account account;
    @SerializedName("banner")
    public Banner2 banner ;
    @SerializedName("products")
    public List<Product> products;
}
