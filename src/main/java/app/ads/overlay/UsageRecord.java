/*
 * Builds a usage-permission record and sends it out. The setters return this so calls can be
 * chained. report then passes code, owner, title, scope, detail and attributes to the requester
 * held by the PermissionManager singleton.
 */
package app.ads.overlay;

import java.util.HashMap;
import java.util.Map;

public class UsageRecord {
    public String owner;
    public String title;
    public String detail;
    public String scope;
    /**
     * Stays 0 if setCode is never called.
     */
    public int code;
    /**
     * A key added again overwrites its earlier value, and addAttributes merges a whole map the
     * same way.
     */
    public Map<String, String> attributes = new HashMap<String,String>();

    public UsageRecord setOwner(String owner)
    {
        this.owner = owner;
        return this;
    }
    public UsageRecord setDetail(String detail)
    {
        this.detail = detail;
        return this;
    }
    public UsageRecord setTitle(String title)
    {
        this.title = title;
        return this;
    }
    public UsageRecord addAttribute(String key, String value)
    {
        this.attributes.put(key,value);
        return this;
    }
    public UsageRecord setScope(String scope)
    {
        this.scope = scope;
        return this;
    }
    public UsageRecord addAttributes(Map<String, String> map)
    {
        this.attributes.putAll(map);
        return this;
    }
    public void report()
    {

        // If no requester is registered, the record is not sent anywhere.
        if(PermissionManager.getInstance().getRequester() != null) {
            PermissionManager.getInstance().getRequester().usagePermissionRecord(code, owner, title, scope, detail, attributes);
        }

        this.toString();
    }

    public UsageRecord setCode(int code)
    {
        this.code = code;
        return this;
    }

    @Override
    public String toString() {
        // Joins decoded label pieces with each field in turn. Owner, title, scope and detail are
        // each followed by an apostrophe, and null fields print as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                attributes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                owner + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                scope + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                detail + '\'' +
                '}';
    }
}
