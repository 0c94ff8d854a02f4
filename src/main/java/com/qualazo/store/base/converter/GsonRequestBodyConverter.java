/*
 * Turns a value into a form-encoded request body holding one field. The value is written to JSON
 * with Gson, that JSON text is URL-encoded and appended after the params prefix, and the result is
 * sent as application/x-www-form-urlencoded.
 */
package com.qualazo.store.base.converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * Gson request body converter.
 */
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The body is this prefix followed by the URL-encoded JSON text of the value, e.g. an object
     * with id 1 gives params=%7B%22id%22%3A1%7D.
     */
    private static final byte[] PARAMS_PREFIX = "params=".getBytes();

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        buffer.write(PARAMS_PREFIX);
        Buffer json = new Buffer();
        OutputStreamWriter osw = new OutputStreamWriter(json.outputStream(), UTF_8);
        // Taking the writer from Gson makes it follow that Gson instance's settings rather than
        // JsonWriter defaults.
        JsonWriter jsonWriter = gson.newJsonWriter(osw);
        adapter.write(jsonWriter, value);
        // Closing the writer flushes the OutputStreamWriter into the json buffer; without it,
        // readUtf8 below could return partial or empty text.
        jsonWriter.close();
        // URLEncoder turns spaces into '+', so the JSON string "a b" arrives as %22a+b%22.
        buffer.writeUtf8(URLEncoder.encode(json.readUtf8(), "UTF-8"));
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
