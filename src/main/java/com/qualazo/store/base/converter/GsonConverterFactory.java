/*
 * Plugs Gson into Retrofit: for each body type, Retrofit asks this factory for a converter. It
 * looks up Gson's TypeAdapter for that exact type and wraps it in the request or response
 * converter defined alongside. Both directions share the one Gson instance given at creation.
 */
package com.qualazo.store.base.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@link Converter.Factory} for creating Gson-based converters.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance of a {@link GsonConverterFactory}.
     */
    public static GsonConverterFactory create() {
        // A fresh default Gson, so no custom type adapters or naming policies apply.
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        // Fails at creation rather than on the first request when no Gson is given.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        // Annotations and the Retrofit instance are ignored, and this factory never declines a
        // type by returning null.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                            Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
