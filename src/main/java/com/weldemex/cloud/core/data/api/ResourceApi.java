package com.weldemex.cloud.core.data.api;

import com.weldemex.cloud.core.entity.PlayResource;

import l.y.b_2;
import l.y.c_2;
import l.y.e_2;
import l.y.f_2;
import l.y.o_2;
import l.y.s;
import l.y.t;

import m.d_2;

public interface ResourceApi {
    /**
     * The placeholder {no} and the argument key "no" must stay the same name.
     */
    @b_2("resources/{no}")
    @e_2
    d_2<String> delete(@s("no") String no);

    @o_2("upload/test/finish")
    @e_2
    d_2<String> uploadFinish(@c_2("no") String no);

    /**
     * All six arguments are Strings, so swapping two of them at a call site still compiles.
     */
    @f_2("sdk_api/play")
    d_2<PlayResource> getPlayResource(@t("resNo") String resNo,
                                          @t("token") String token,
                                          @t("version") String version,
                                          @t("sdkType") String sdkType,
                                          @t("userId") String userId,
                                          @t("userName") String userName);
}
