// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served; its obfuscated names kept): a report, and the listener it is handed to.
package com.mcto.sspsdk.e.p;

public class d {
    public interface Listener {
        void ililIILlILiLIilliIlLllllIllILliilil(String report);
    }

    private final Listener listener;
    private final String report;

    public d(Listener listener, String report) {
        this.listener = listener;
        this.report = report;
    }

    public static Listener ililIILlILiLIilliIlLllllIllILliilil(d target) {
        return target.listener;
    }

    public static String ilIiLiIIilLLLlllliiIlILiiiiiIlIllLLI(d target) {
        return target.report;
    }
}
