package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvafen.safetrain.SafeTrainMainActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of group "safetrain", as arouter-compiler writes it from the @Route paths of the
 * safetrain module.
 */
public class ARouter$$Group$$safetrain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/safetrain/SafeTrainMainActivity", RouteMeta.build(RouteType.ACTIVITY, SafeTrainMainActivity.class, "/safetrain/safetrainmainactivity", "safetrain", null, -1, -2147483648));
  }
}
