/*
 * Builds the shared Retrofit client and holds static request state. Every service from
 * createService runs through OkHttp with TokenInterceptor first and headerInterceptor second, so
 * the fixed headers and the current uid appear on both first attempts and token retries.
 * TokenInterceptor peeks at each response body. On code "1003" it uses the stored auth code to
 * fetch a new token, then either repeats the request with that token or, on code "1002",
 * substitutes the refresh reply. The Gson helpers log parse failures and return null.
 */
package com.qualazo.store.model;

import android.util.Log;

import okhttp3.internal.http.RealResponseBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import okio.BufferedSource;

import com.qualazo.store.base.converter.GsonConverterFactory;
import com.qualazo.store.model.loginmodel.api.LoginApi;
import com.qualazo.store.model.loginmodel.data.RefreshTokenBean;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Retrofit;

public class ServiceGenerator {

    private static final String TAG = "ServiceGenerator";

    /**
     * 证书更新的时间间隔
     */
    private static final int REFRESH_TOKEN_TIME_INTERVAL = 30000;
    /**
     * 证书更新请求最大次数
     */
    private static final int REFRESH_TOKEN_MAX_COUNT = 2;
    /**
     * 请求的次数
     */
    private static AtomicInteger tokenReqCount = new AtomicInteger(0);
    /**
     * 上次请求证书的有效时间
     */
    private static long LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
    private static String AUTH_CODE;
    /**
     * The uid starts empty, so the header is sent with an empty value until initServiceGenerator
     * supplies one. It is read on every request, so a change applies to later calls.
     */
    private static String UID = "";

    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request.Builder headerBuider = chain.request().newBuilder();

            // addHeader appends rather than replaces, so these values are added alongside any
            // same-named headers already on the request.
            headerBuider.addHeader("version", "v2")
                    .addHeader("client", "110")
                    .addHeader("source", "0X010102")
                    .addHeader("uid", UID);

            return chain.proceed(headerBuider.build());
        }
    };

    /**
     * TokenInterceptor is registered before headerInterceptor, so each of its chain.proceed calls,
     * including the retry, passes through headerInterceptor. The cache holds up to 80 * 1000 *
     * 1000 = 80,000,000 bytes under the JVM temp directory.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .cache(new Cache(new File(System.getProperty("java.io.tmpdir"), "http-cache"), 80 * 1000 * 1000))
            .addInterceptor(new TokenInterceptor())
            .addInterceptor(headerInterceptor)
            .build();

    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(System.getProperty("shop.api.url", "http://api.shop.example"))
            .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit retrofit = builder.client(okHttpClient).build();


    public static void initServiceGenerator(String uid) {
        if (null != uid) {
            UID = uid;
        }
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }


    public static <T> String objToJson(T t) {
        String result = null;
        try {
            result = new GsonBuilder().enableComplexMapKeySerialization().create().toJson(t);
        } catch (JsonIOException je) {

            Log.d(TAG, "objToJson: JsonIOException error");
        }

        return result;
    }

    public static <T> T jsonToObj(String json, Class<T> classOfT) {
        T result = null;
        try {
            // JSON dates are parsed with the yyyy-MM-dd HH:mm:ss pattern; malformed JSON is logged
            // and gives null.
            result = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(json, classOfT);
        } catch (JsonSyntaxException jse) {

            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException jpe) {

            Log.d(TAG, "jsonToList: JsonParseException error");
        }

        return result;
    }

    public static <T> List<T> jsonToList(String json, Class<T> classOfT) {
        List<T> result = null;
        try {
            // The parameterized ArrayList type lets Gson build elements of classOfT instead of the
            // generic maps that erasure would otherwise produce.
            result = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(json, TypeToken.getParameterized(ArrayList.class, classOfT).getType());
        } catch (JsonSyntaxException jse) {

            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException jpe) {

            Log.d(TAG, "jsonToList: JsonParseException error");
        }

        return result;
    }

    public synchronized static void updateAuthCode(String auth_code) {
        AUTH_CODE = auth_code;
    }

    public synchronized static void clearAuthCode() {
        AUTH_CODE = null;
    }

    public synchronized static String getAuthCode() {
        return AUTH_CODE;
    }

    public static class TokenInterceptor implements Interceptor {

        public static final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);

            NetBaseWrapper netBaseWrapper = parseResponseBody(response.body());

            //校验中的是否超过清空的时间间隔
            if (System.currentTimeMillis() - LAST_VALID_REFRESH_TOKEN_TIME
                    > REFRESH_TOKEN_TIME_INTERVAL) {
                tokenReqCount.set(0);
                LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
            }

            // The refresh call uses this same client, so it re-enters this interceptor. Because
            // the count is raised before the call, a refresh reply that itself carries 1003 can
            // start one nested refresh when counting from 0. That nested call then sees 2 and
            // stops, unless the window resets in between.
            if (netBaseWrapper != null
                    && "1003".equals(netBaseWrapper.getNetErrCode())
                    && tokenReqCount.get() < REFRESH_TOKEN_MAX_COUNT
                    && !Strings.isNullOrEmpty(getAuthCode())) {
                // token 更新逻辑
                tokenReqCount.addAndGet(1);
                retrofit2.Response<NetBeanWrapper<RefreshTokenBean>> refreshResponse = createService(LoginApi.class)
                        .refreshToken(getAuthCode()).execute();
                NetBeanWrapper<RefreshTokenBean> wrapper = refreshResponse.body();
                // An HTTP error status leaves no body: the original response is returned as it is.
                if (wrapper != null && wrapper.isAllSuccess()
                        && wrapper.isDataOK()) {
                    // header replaces any existing token header, and the retry goes through
                    // chain.proceed so that headerInterceptor and the network see the new request.
                    Request newRequest = request.newBuilder().header("token",
                            wrapper.getData().getToken()).build();

                    // The first body is closed before the retry so its connection is released;
                    // only the retried response is returned.
                    response.body().close();

                    //更新token成功，重置次数
                    tokenReqCount.set(0);
                    response = chain.proceed(newRequest);


                } else if (wrapper != null && "1002".equals(wrapper.getNetErrCode())) {
                    //授权码过期，用刷新token的返回结果替换响应体
                    okio.Buffer buffer = new okio.Buffer();
                    buffer.write(objToJson(wrapper).getBytes());

                    // The new body holds the refresh reply serialized back to JSON, while the
                    // status and headers stay those of the first response.
                    ResponseBody responseBody = new RealResponseBody(response.headers(), buffer);
                    response = response.newBuilder().body(responseBody).build();
                }
            }

            return response;

        }

        public static NetBaseWrapper parseResponseBody(ResponseBody responseBody) throws IOException {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            okio.Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            NetBaseWrapper netBaseWrapper;

            //读取服务器返回的Json字符串格式
            String bodyString = buffer.clone().readString(charset);
            // A body that is not JSON of this shape gives null, which intercept treats as carrying
            // no error code.
            netBaseWrapper = jsonToObj(bodyString, NetBaseWrapper.class);

            return netBaseWrapper;
        }
    }
}
