/*
 * Handles responses that the WeChat SDK delivers to this entry activity, choosing an outcome from
 * the response's errCode and then finishing the activity in every branch except -5 with a type
 * other than 2. Results go out through the static callback: a failure message for -6 and -2, and
 * the saved request id plus the auth code for success. callback and savedRequestId are static, so
 * they must be assigned before a response arrives, and they apply to whichever instance handles
 * it.
 */
package com.obvadex.common.share;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.ads.overlay.AuthCallback;
import app.ads.overlay.StringDecoder;

public class WXCustomEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    public static String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static AuthCallback callback = null;
    public static int savedRequestId = 0;

    public WXCustomEntryActivity() {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode;
        String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType();
        switch(baseResp.errCode) {
            case -6:
                callback.onFailed(UmengErrorCode.AuthorizeFailed.getMessage());
                this.finish();
                break;
            case -5:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (baseResp.getType() == 2) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.finish();
                }
                break;
            case -4:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                this.finish();
                break;
            case -2:
                callback.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.finish();
                break;
            case 0:
                String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType();
                if (baseResp.getType() == 1) {
                    // Type 1 is the only case cast to SendAuth.Resp; other success types skip the
                    // callback and just finish.
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                    String msg4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
                    String msg5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + savedRequestId;
                    // Passes back the id saved before the request, so the receiver can match this
                    // code to it.
                    callback.onSuccess(savedRequestId, code);
                }
                this.finish();
                break;
            default:
                this.finish();
                break;
        }

    }

}
