package io.current.organism.consts;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 各广告类型的当日与累计展示次数（以 JSON 存储）
 */
public class AdTypeShowCount {
    public long creationTime;
    public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
    public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
}
