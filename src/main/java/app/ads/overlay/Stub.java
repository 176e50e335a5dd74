package app.ads.overlay;

public class Stub {

    public boolean accepts(int size) {
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        throw null;
    }
}
