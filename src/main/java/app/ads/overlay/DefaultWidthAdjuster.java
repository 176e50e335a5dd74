package app.ads.overlay;

public class DefaultWidthAdjuster extends EventRecord
{
    public DefaultWidthAdjuster(EventContext eventContext)
    {
        super(eventContext);
    }
}
