package com.weldemex.cloud.core.http;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class HttpUtils {
    // The setting backend.url (a server on this machine, e.g. http://127.0.0.1:34567) replaces the
    // cloud API host; its API is then under /cloud/.
    public static final String BASE_URL = System.getProperty("backend.url") == null
            ? "http://cloud-player.example/" : System.getProperty("backend.url") + "/cloud/";
    public Map<String, String> mHeaderMaps = new HashMap<>();
    public String mHost;

    /**
     * Starts from BASE_URL with no extra headers; call setHost before createApi to target another
     * server.
     */
    public static HttpUtils newInstance() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.mHeaderMaps.clear();
        httpUtils.mHost = BASE_URL;
        return httpUtils;
    }

    /**
     * Each call builds a new Retrofit from the current host and headers; the header map also gains
     * a User-Agent entry.
     */
    public <T> T createApi(Class<T> cls) {
        Retrofit retrofit = RetrofitClient.getInstance(mHost, mHeaderMaps);
        return retrofit.create(cls);
    }

    public void setHost(String host) {
        mHost = host;
    }
}
