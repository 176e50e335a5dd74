package app.ads.overlay;

import com.google.gson.Gson;
import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.bean.ASBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionReporter {

    public static void reportPermission(UsageRecord usageRecord, int executeNum,
                                        ASBase asBase) {
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                asBase.isAllow ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                executeNum == 0 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (asBase.permission == Permission.SUSPENDEDTOAST) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.SELFSTARTING) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.LOCKDISPALY) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.BACKSTAGEPOPUP) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.SYSTEMSETTING) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.REPLACEACLLPAGE) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.NOTIFICATIONBAR) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.NOTICEOFTAKEOVER) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        } else if (asBase.permission == Permission.PACKAGEUSAGESTATS) {
            usageRecord.setScope(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            usageRecord.addAttributes(map);
        }
        usageRecord.report();
    }

    public static String buildSummaryJson(List<ASBase> permissionList) {
        int allowCount = 0;
        int allowUseCount = 0;
        // allowUseCount covers entries that are allowed or were executed at least once
        for (ASBase base : permissionList) {
            if (base.isAllow) {
                allowCount++;
                allowUseCount++;
            } else {
                if (base.executeNumber > 0) {
                    allowUseCount++;
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(permissionList.size()));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(allowUseCount));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(allowCount));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                allowCount == permissionList.size() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new Gson().toJson(params);
    }

    public static String buildPermissionJson(List<ASBase> permissionList) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(permissionList.size()));
        for (ASBase base : permissionList) {
            if (base.permission == Permission.SUSPENDEDTOAST) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.SELFSTARTING) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.LOCKDISPALY) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.BACKSTAGEPOPUP) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.SYSTEMSETTING) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.REPLACEACLLPAGE) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.NOTIFICATIONBAR) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            if (base.permission == Permission.NOTICEOFTAKEOVER) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return new Gson().toJson(params);
    }
}
