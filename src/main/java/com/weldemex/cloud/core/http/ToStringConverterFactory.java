/*
 * Lets Retrofit send and receive String bodies as raw text. A String parameter becomes a
 * text/plain request body, and a String return type gets the response body's full text. For any
 * other type both methods return null, which tells Retrofit to try the next registered factory.
 */
package com.weldemex.cloud.core.http;

import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ToStringConverterFactory extends Converter.Factory {
    public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    public static ToStringConverterFactory create() {
        return new ToStringConverterFactory();
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        if (String.class.equals(type)) {
            return (String value) -> RequestBody.create(MEDIA_TYPE, value);
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Reads the whole body into memory as one string, decoding it with the charset from
            // the response's content type or UTF-8 when none is given.
            return ResponseBody::string;
        }
        return null;
    }
}
