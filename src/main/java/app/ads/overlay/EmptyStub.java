package app.ads.overlay;

public class EmptyStub {}
