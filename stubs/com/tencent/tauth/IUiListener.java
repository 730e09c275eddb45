// Stand-in for the QQ Connect SDK's IUiListener: the answer to a QQ login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onCancel();
}
