package com.qualazo.store.model;

import android.os.Environment;
import android.util.Log;

import b.a.d.j;
import b.ab;
import b.ad;
import b.ae;
import b.c_2;
import b.v;
import b.w;
import b.y;

import c.e;

import com.qualazo.store.base.converter.GsonConverterFactory;
import com.qualazo.store.model.loginmodel.api.LoginApi;
import com.qualazo.store.model.loginmodel.data.RefreshTokenBean;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;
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
    private static String UID = "";

    private static v headerInterceptor = new v() {
        @Override
        public ad intercept(v.a_2 chain) throws IOException {

            ab.a_2 headerBuider = chain.a().f();

            headerBuider.b("version", "v2")
                    .b("client", "110")
                    .b("source", "0X010102")
                    .b("uid", UID);

            return chain.a(headerBuider.d());
        }
    };

    private static y okHttpClient = new y.a_2()
            .a(30, TimeUnit.SECONDS)
            .c(20, TimeUnit.SECONDS)
            .b(20, TimeUnit.SECONDS)
            .a(new c_2(Environment.getDataDirectory(), 80 * 1000 * 1000))
            .a(new TokenInterceptor())
            .a(headerInterceptor)
            .c();

    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl("http://api.shop.example")
            .a(GsonConverterFactory.create());
    private static Retrofit retrofit = builder.a(okHttpClient).a();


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

    public static <T> T jsonToObj(String json, Class<T> gitClass) {
        T result = null;
        try {
            result = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(json, gitClass);
        } catch (JsonSyntaxException jse) {

            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException jpe) {

            Log.d(TAG, "jsonToList: JsonParseException error");
        }

        return result;
    }

    public static <T> List<T> jsonToList(String json, Class<T> gitClass) {
        List<T> result = null;
        try {
            result = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(json, new TypeToken<ArrayList<T>>() {
            }.getType());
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

    public static class TokenInterceptor implements v {

        public static final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public ad intercept(v.a_2 chain) throws IOException {
            ab request = chain.a();
            ad response = chain.a(request);

            NetBaseWrapper netBaseWrapper = parseResponseBody(response.h());

            //校验中的是否超过清空的时间间隔
            if (System.currentTimeMillis() - LAST_VALID_REFRESH_TOKEN_TIME
                    > REFRESH_TOKEN_TIME_INTERVAL) {
                tokenReqCount.set(0);
                LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
            }

            if (netBaseWrapper != null
                    && "1003".equals(netBaseWrapper.getNetErrCode())
                    && tokenReqCount.get() < REFRESH_TOKEN_MAX_COUNT
                    && !Strings.c(getAuthCode())) {
                // token 更新逻辑
                tokenReqCount.addAndGet(1);
                Response<NetBeanWrapper<RefreshTokenBean>> refreshResponse = createService(LoginApi.class)
                        .refreshToken(getAuthCode()).a();
                NetBeanWrapper<RefreshTokenBean> wrapper = refreshResponse.f();
                if (wrapper.isAllSuccess()
                        && wrapper.isDataOK()) {
                    ab newRequest = request.f().a("token",
                            wrapper.getData().getToken()).d();

                    response.h().close();

                    //更新token成功，重置次数
                    tokenReqCount.set(0);
                    response = chain.a(newRequest);


                } else if ("1002".equals(wrapper.getNetErrCode())) {
                    //授权码过期，用刷新token的返回结果替换响应体
                    c.c_2 buffer = new c.c_2();
                    buffer.c(objToJson(wrapper).getBytes());

                    ae responseBody = new j(response.g(), buffer);
                    response = response.i().a(responseBody).a();
                }
            }

            return response;

        }

        public static NetBaseWrapper parseResponseBody(ae responseBody) throws IOException {
            e source = responseBody.source();
            source.b(Long.MAX_VALUE); // Buffer the entire body.
            c.c_2 buffer = source.c();

            Charset charset = UTF8;
            w contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.a(UTF8);
            }

            NetBaseWrapper netBaseWrapper;

            //读取服务器返回的Json字符串格式
            String bodyString = buffer.D().a(charset);
            netBaseWrapper = jsonToObj(bodyString, NetBaseWrapper.class);

            return netBaseWrapper;
        }
    }
}
