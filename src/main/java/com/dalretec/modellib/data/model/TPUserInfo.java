package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * 第三方登录用户信息 (WXUserInfo, QQUserInfo)
 */
public class TPUserInfo implements Serializable {
}
