/*
 * Implements the reward manager interface by forwarding each of its seven methods to one function
 * supplied at construction, which is its only state. Each method fills a SparseArray with an
 * integer operation id and an expected return type, passes it to the function, and converts the
 * reply. List replies that are null become empty lists, and each element or single reply goes
 * through p.a and is wrapped in a b or a_2 object. destroy sends its id and ignores the reply.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.ads.overlay.BridgeDefaults;

public class e implements MediationRewardManager {
    // Each call is forwarded as a SparseArray: key -99999987 holds the method id, key -99999985 the expected return type
    private final Function<SparseArray<Object>, Object> a;

    /**
     * Falls back to BridgeDefaults.defaultInvoker when null, so a is never null and later apply
     * calls cannot fail on a missing function.
     */
    public e(Function<SparseArray<Object>, Object> invoker) {
        this.a = invoker != null ? invoker : BridgeDefaults.defaultInvoker;
    }

    @Override
    public boolean isReady() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270001);
        params.put(-99999985, boolean.class);
        final Object result = a.apply(params);
        // The unboxing cast throws if the function returns null or a non-Boolean for id 270001, so
        // the function must answer it with a Boolean.
        return (boolean) result;
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270002);
        params.put(-99999985, java.util.List.class);
        List<Object> list = (java.util.List<Object>) a.apply(params);
        // A null reply is treated as an empty list, so the loop runs zero times and callers get an
        // empty, non-null list.
        if (list == null) {
            list = new ArrayList<>(0);
        }
        final List<MediationAdLoadInfo> result = new ArrayList<>();
        for (Object o : list) {
            // Each raw element is converted by p.a before wrapping, and the result keeps the order
            // of the reply.
            result.add(new b(p.a(o)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999985, Object.class);
        params.put(-99999987, 270004);
        final Object result = a.apply(params);
        // There is no null check, so a null reply still goes to p.a and is wrapped, and callers
        // always receive an a_2 instance.
        return new a_2(p.a(result));
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270005);
        List<Object> list = (List<Object>) a.apply(params);
        params.put(-99999985, java.util.List.class);
        if (list == null) {
            list = new ArrayList<>(0);
        }
        final List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object o : list) {
            result.add(new a_2(p.a(o)));
        }
        return result;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270003);
        params.put(-99999985, java.util.List.class);
        List<Object> list = (java.util.List<Object>) a.apply(params);
        if (list == null) {
            list = new ArrayList<>(0);
        }
        final List<MediationAdEcpmInfo> result = new ArrayList<>();
        for (Object o : list) {
            result.add(new a_2(p.a(o)));
        }
        return result;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270006);
        params.put(-99999985, Object.class);
        final Object result = a.apply(params);
        // As in getBestEcpm, the reply is wrapped even when it is null.
        return new a_2(p.a(result));
    }

    @Override
    public void destroy() {
        final SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, 270007);
        params.put(-99999985, Void.class);
        // The reply is discarded because destroy returns nothing.
        a.apply(params);
    }
}
