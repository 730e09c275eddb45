package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * @messgae 商品 (HomeData's products; no caller reads a field yet)
 */
public class Product implements Serializable {
}
