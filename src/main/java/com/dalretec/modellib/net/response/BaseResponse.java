package com.dalretec.modellib.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's reply: code 0 carries data; 202 a button, 207 a payload (see ResponseErrorHandler).
 */
public class BaseResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
    @SerializedName("button_title")
    public String buttonTitle;
    @SerializedName("button_action")
    public String buttonAction;
    @SerializedName("payload")
    public Object payload;
}
