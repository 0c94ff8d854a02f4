package com.qualazo.store.base.converter;

import b.ac;
import b.w;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * Gson request body converter.
 */
final class GsonRequestBodyConverter<T> implements Converter {
    private static final w MEDIA_TYPE =
            w.a("application/x-www-form-urlencoded; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Unchecked cast: the value must be of the type the adapter was created for.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return toRequestBody((T) value);
    }

    /**
     * The body is this prefix followed by the JSON text of the value, e.g. an object with id 1
     * gives params={"id":1}.
     */
    private static final byte[] PARAMS_PREFIX = "params=".getBytes();

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public ac toRequestBody(T value) throws IOException {
        c.c_2 buffer = new c.c_2();
        buffer.c(PARAMS_PREFIX);
        OutputStreamWriter osw = new OutputStreamWriter(buffer.d(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(osw);
        adapter.write(jsonWriter, value);
        // Closing the writer flushes the OutputStreamWriter's buffered characters into the buffer.
        // Reading the buffer before this would drop the tail of the JSON.
        jsonWriter.close();
        return ac.a(MEDIA_TYPE, buffer.s());
    }
}
