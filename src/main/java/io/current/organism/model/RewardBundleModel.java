package io.current.organism.model;

import android.os.Bundle;

/**
 * 激励发放结果的附加信息
 */
public class RewardBundleModel {
    public static final String KEY_SERVER_ERROR_CODE = "server_error_code";
    public static final String KEY_SERVER_ERROR_MSG = "server_error_msg";
    private final int serverErrorCode;
    private final String serverErrorMsg;

    public RewardBundleModel(Bundle extraInfo) {
        serverErrorCode = extraInfo == null ? 0 : extraInfo.getInt(KEY_SERVER_ERROR_CODE);
        serverErrorMsg = extraInfo == null ? null : extraInfo.getString(KEY_SERVER_ERROR_MSG);
    }

    public int getServerErrorCode() {
        return serverErrorCode;
    }

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }
}
