package com.dalretec.modellib.net;

import com.dalretec.modellib.util.ApiRequestUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttp client and the Retrofit services of net/api. Every request carries
 * ApiRequestUtil.buildHeaders; while ServerUrls.getEnabled() it goes to ServerUrls.currentHost
 * (scheme, host and port; https when it names no scheme) instead of the host in its URL.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://" + ServerUrls.baseHost + "/")
                    .client(new OkHttpClient.Builder().addInterceptor(ApiClient::intercept).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    private static Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : ApiRequestUtil.buildHeaders(null).entrySet()) {
            if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
        }
        if (ServerUrls.getEnabled()) {
            String host = ServerUrls.currentHost;
            HttpUrl target = HttpUrl.get(host.contains("://") ? host : "https://" + host);
            builder.url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
        }
        return chain.proceed(builder.build());
    }
}
