package io.current.organism.consts;

/**
 * 广告网络名称对应的上报编号，未知为 0
 */
public class ThirdAdTypeName {
    private static final String[] NETWORKS = {"pangle", "gdt", "ks", "baidu", "sigmob", "windmill"};

    public static int getType(String sdkName) {
        for (int i = 0; i < NETWORKS.length; i++) {
            if (NETWORKS[i].equalsIgnoreCase(sdkName)) {
                return i + 1;
            }
        }
        return 0;
    }
}
