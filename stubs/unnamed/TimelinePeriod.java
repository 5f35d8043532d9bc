package unnamed;

// Stands in for androidx.media3.common.Timeline.Period.
public class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
