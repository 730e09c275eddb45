/*
 * Has no fields, so Gson reads any JSON object into it and keeps nothing.
 */
package com.dalretec.modellib.net.response;

public class EmptyData {
}
