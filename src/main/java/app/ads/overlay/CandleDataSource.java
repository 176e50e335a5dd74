package app.ads.overlay;

public interface CandleDataSource extends BaseDataSource {
    CandleData getCandleData();
}
