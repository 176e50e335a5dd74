package app.ads.overlay;

import com.mcto.sspsdk.e.p.d;

public class ReportTask implements Runnable {

    public final d target;

    public ReportTask(d target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (d.ililIILlILiLIilliIlLllllIllILliilil(target) != null) {
            d.ililIILlILiLIilliIlLllllIllILliilil(target).ililIILlILiLIilliIlLllllIllILliilil(d.ilIiLiIIilLLLlllliiIlILiiiiiIlIllLLI(target));
        }
    }

}
