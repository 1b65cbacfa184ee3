package com.weldemex.cloud.core.http;

import com.weldemex.cloud.core.entity.ResourceError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Default callbacks do nothing; subclasses override onNext and onError(ResourceError).
 */
public class SubscriberProcessor<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    public void onError(ResourceError resourceError) {

    }

    // Reads the "error" object from an HTTP error body and passes it on as a ResourceError.
    private void onResponseError(Throwable throwable) {
        // Other failures, and HTTP error bodies that cannot be read, pass on the throwable's
        // message.
        ResourceError resourceError = new ResourceError(throwable.getMessage());
        if (throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            try {
                // The error body can be read only once.
                String errorBodyString = errorBody.string();
                JSONObject json = new JSONObject(errorBodyString);
                resourceError = new Gson()
                        .fromJson(json.getString("error"), new TypeToken<ResourceError>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onError(resourceError);
    }

    @Override
    public void onError(Throwable e) {
        onResponseError(e);
    }

    @Override
    public void onNext(T t) {

    }
}
