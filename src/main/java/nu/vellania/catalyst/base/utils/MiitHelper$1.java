/*
 * Listener for the identifier SDK's result. When the supplier reports support, it cancels the
 * helper's pending timeout and passes the OAID to the helper's callback; otherwise it reports
 * error code 1008612. All helper state is read and written through MiitHelper's static accessors.
 */
package nu.vellania.catalyst.base.utils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.ads.overlay.MiitHelper;
import app.ads.overlay.StringDecoder;

public class MiitHelper$1 implements IIdentifierListener {
    public MiitHelper helper;

    public MiitHelper$1(MiitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // Only supplier.isSupported() decides the branch; the isSupport argument is not consulted.
        if (supplier != null && supplier.isSupported()) {
            String oaid = supplier.getOAID();
            // With no callback it returns early, which leaves the handler and the timeout runnable
            // as they were.
            if (MiitHelper.getCallback(helper) == null) {
                return;
            }
            // The timeout is removed and both references are nulled, so the timeout cannot fire
            // after the OAID has been delivered.
            if (MiitHelper.getHandler(helper) != null) {
                MiitHelper.getHandler(helper).removeCallbacks(MiitHelper.getTimeoutRunnable(helper));
                MiitHelper.setTimeoutRunnable(helper, null);
                MiitHelper.setHandler(helper, null);
            }
            if (MiitHelper.getCallback(helper) != null) {
                MiitHelper.getCallback(helper).onOaid(oaid);
            }
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
        } else {
            if (MiitHelper.getCallback(helper) != null) {
                MiitHelper.getCallback(helper).onError(1008612);
            }
        }

    }
}
