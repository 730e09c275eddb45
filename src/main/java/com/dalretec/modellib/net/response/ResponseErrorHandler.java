/*
 * Turns a parsed BaseResponse into either its data or an error. Code 0 yields the data. Code 301
 * logs in again with the stored user id and password, then re-runs the original source through the
 * same outer ResponseHandler. Codes 202, 303 and 207 post a Message carrying the code to
 * ApiErrorNotifier and then fail, and every other code fails with ApiError.
 */
package com.dalretec.modellib.net.response;

import android.os.Message;

import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.net.ApiError;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * 功能描述：请求错误预处理<br/>
 */
class ResponseErrorHandler implements Function<BaseResponse, SingleSource<?>> {

    final ResponseHandler outer;
    final Single source;

    ResponseErrorHandler(ResponseHandler outer, Single source) {
        this.outer = outer;
        this.source = source;
    }

    @Override
    public SingleSource<?> apply(@io.reactivex.annotations.NonNull BaseResponse response) throws Exception {
        int code = response.code;
        if (code == 0) {
            // Single.just does not accept null, so a success reply with no data ends in an error
            // rather than an empty value.
            return Single.just(response.data);
        } else if (code == 301) {
            // 重新登录后重试原请求
            Settings settings = UserApi.getSettings();
            if (settings != null) {
                return UserApi.login(settings.getUserId(), settings.getPassword()).flatMap(new ReloginRetryFunction(this));
            } else {
                // Without stored settings there is no way to log in again, so the 301 is surfaced
                // as an ordinary ApiError.
                throw new ApiError(code, response.message);
            }
        } else if (code == 202 || code == 303 || code == 207) {
            Message message = new Message();
            message.what = code;
            if (code == 202) {
                ErrorButtonInfo buttonInfo = new ErrorButtonInfo();
                buttonInfo.title = response.buttonTitle;
                buttonInfo.action = response.buttonAction;
                message.obj = buttonInfo;
            } else if (code == 207) {
                message.obj = response.payload;
            }

            // The message is posted only when a handler is registered, but the ApiError below is
            // thrown either way. A 303 message carries no obj.
            if (ApiErrorNotifier.getHandler() != null) {
                ApiErrorNotifier.sendMessage(message);
            }
            throw new ApiError(code, response.message);
        } else {
            throw new ApiError(code, response.message);
        }
    }

    class ReloginRetryFunction implements Function<Settings, SingleSource<?>> {

        final ResponseErrorHandler handler;

        ReloginRetryFunction(ResponseErrorHandler handler) {
            this.handler = handler;
        }

        @Override
        public SingleSource<?> apply(Settings settings) throws Exception {
            // The Settings from login are ignored. Re-subscribing source through outer repeats the
            // request and all of its response handling, including this 301 branch.
            return handler.source.compose(handler.outer);
        }
    }
}
