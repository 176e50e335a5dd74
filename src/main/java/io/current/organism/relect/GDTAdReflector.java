package io.current.organism.relect;

/**
 * 广点通：同穿山甲的查找，最多 MAX_GDT_LOOP_LEVEL 层
 */
public class GDTAdReflector extends CSJAdReflector {
    public GDTAdReflector() {
        super(new GDTFeatureMatcher(), AdMaterialReflector.MAX_GDT_LOOP_LEVEL);
    }
}
