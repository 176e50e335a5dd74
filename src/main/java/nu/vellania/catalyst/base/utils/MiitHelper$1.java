package nu.vellania.catalyst.base.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.ads.overlay.MiitHelper;
import app.ads.overlay.StringDecoder;

public class MiitHelper$1 implements IIdentifierListener {
    public MiitHelper this$0;

    public MiitHelper$1(MiitHelper helper) {
        this.this$0 = helper;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier != null && supplier.isSupported()) {
            String oaid = supplier.getOAID();
            if (MiitHelper.getCallback(this$0) == null) {
                return;
            }
            if (MiitHelper.getHandler(this$0) != null) {
                MiitHelper.getHandler(this$0).removeCallbacks(MiitHelper.getTimeoutRunnable(this$0));
                MiitHelper.setTimeoutRunnable(this$0, null);
                MiitHelper.setHandler(this$0, null);
            }
            if (MiitHelper.getCallback(this$0) != null) {
                MiitHelper.getCallback(this$0).onOaid(oaid);
            }
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
        } else {
            if (MiitHelper.getCallback(this$0) != null) {
                MiitHelper.getCallback(this$0).onError(1008612);
            }
        }

    }
}
