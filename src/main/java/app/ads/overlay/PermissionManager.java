package app.ads.overlay;

import com.lorvono.permission.Integrate.Permission;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

/** The permission module's setup: the permissions the one-key fix goes through, and where usage is reported. */
public final class PermissionManager {
    private static PermissionManager instance;

    /** Receives the permission module's usage records. */
    public interface Requester {
        void usagePermissionRecord(int code, String owner, String title, String scope, String detail, Map<String, String> attributes);
    }

    /** The fix list: the permissions the module reports one by one. */
    private final ArrayList<Permission> permissionList = new ArrayList<>(Arrays.asList(
            Permission.SUSPENDEDTOAST, Permission.SELFSTARTING, Permission.LOCKDISPALY, Permission.BACKSTAGEPOPUP,
            Permission.SYSTEMSETTING, Permission.REPLACEACLLPAGE, Permission.NOTIFICATIONBAR, Permission.NOTICEOFTAKEOVER));

    /** Usage goes to the app's analytics, one event a record. */
    private final Requester requester = (code, owner, title, scope, detail, attributes) -> {
        JSONObject properties = new JSONObject();
        try {
            properties.put("code", code).put("owner", owner).put("title", title).put("detail", detail);
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException ignored) {
            // only string keys and values are put
        }
        ThinkTrackUtils.trackEvent(scope, properties);
    };

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public ArrayList<Permission> getPermissionList() {
        return permissionList;
    }

    public Requester getRequester() {
        return requester;
    }
}
