/*
 * Title and action strings; without SerializedName, Gson matches the field names themselves.
 */
package com.dalretec.modellib.data.model;

public class ErrorButtonInfo {
    public String title;
    public String action;
}
