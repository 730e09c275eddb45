package com.dalretec.modellib.net.response;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call on the io threads, unwraps its reply through ResponseErrorHandler (which retries
 * through this transformer after a new login) and gives the data on the main thread.
 */
public class ResponseHandler<T> implements SingleTransformer<BaseResponse<T>, T> {

    @SuppressWarnings("unchecked")
    @Override
    public SingleSource<T> apply(Single<BaseResponse<T>> upstream) {
        Single data = upstream.subscribeOn(Schedulers.io()).flatMap(new ResponseErrorHandler(this, upstream));
        return data.observeOn(AndroidSchedulers.mainThread());
    }
}
