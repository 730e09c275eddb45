/*
 * Adds the figureurl_qq picture link to TPUserInfo's shared fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo extends TPUserInfo {
    @SerializedName("figureurl_qq")
    public String figureUrl;
}
