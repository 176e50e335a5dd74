/*
 * ARouter serialization service registered under a fixed route. The router uses it to turn objects
 * into JSON and back. Every call is passed straight to GsonHelper, which holds the actual Gson
 * setup. init does nothing because the class keeps no state.
 */
package app.ads.overlay;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

import nu.vellania.catalyst.base.utils.GsonHelper;

@Route(path = "/video/json")
public class JsonService implements SerializationService {
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T json2Object(String json, Class<T> cls) {
        return GsonHelper.fromJson(json, cls);
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public String object2Json(Object obj) {
        return GsonHelper.toJson(obj);
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T parseObject(String json, Type type) {
        return GsonHelper.fromJson(json, type);
    }
}
