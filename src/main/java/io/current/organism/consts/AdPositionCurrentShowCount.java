package io.current.organism.consts;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 各广告位的当日与累计展示次数（以 JSON 存储）
 */
public class AdPositionCurrentShowCount {
    public long creationTime;
    public ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap;
    public ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap;
}
