/*
 * A marker interface with no methods; views implement it for the type.
 */
package com.dalretec.baselibs.base.mvp.core;

public interface BaseView {
}
