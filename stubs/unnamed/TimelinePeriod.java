// Stands in for androidx.media3.common.Timeline.Period.
package unnamed;

public class TimelinePeriod {
    public Object uid;
    public int windowIndex;
}
