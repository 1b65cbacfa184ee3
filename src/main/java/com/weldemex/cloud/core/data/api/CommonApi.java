package com.weldemex.cloud.core.data.api;

import java.util.HashMap;
import java.util.Map;

import l.y.a_2;
import l.y.e_2;
import l.y.f_2;
import l.y.o_2;
import l.y.y;

import m.d_2;

import okhttp3.RequestBody;

public interface CommonApi {
    /**
     * Unlike ResourceApi, these annotations carry no path, so each call supplies its whole target
     * in url.
     */
    @f_2
    d_2<String> getUrl(@y String url);

    @e_2
    @o_2
    d_2<HashMap<String, String>> postUrl(@y String url, @l.y.d_2 Map<String, String> params);

    @o_2
    d_2<HashMap<String, String>> upload(@y String url, @a_2 RequestBody file);
}
