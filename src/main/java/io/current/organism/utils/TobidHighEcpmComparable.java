package io.current.organism.utils;

import io.current.organism.model.PreAdInfo;

/**
 * 按预估 ecpm 从高到低排序（集合的第一个最高）
 */
public class TobidHighEcpmComparable implements Comparable<TobidHighEcpmComparable> {
    public final PreAdInfo preAdInfo;

    public TobidHighEcpmComparable(PreAdInfo preAdInfo) {
        this.preAdInfo = preAdInfo;
    }

    private double ecpm() {
        try {
            return Double.parseDouble(preAdInfo.getPreEcpm());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(TobidHighEcpmComparable other) {
        return Double.compare(other.ecpm(), ecpm());
    }
}
