package com.dalretec.baselibs.base.mvp;

/**
 * The same view as core.BaseView, under the name the login screen uses.
 */
public interface BaseView extends com.dalretec.baselibs.base.mvp.core.BaseView {
}
