/*
 * A timeline with no windows or periods: both counts are 0, lookups by uid give -1, and any access
 * by index throws IndexOutOfBoundsException.
 */
package unnamed;

public final class EmptyTimeline extends MediaTimeline {
   @Override
   public final int getIndexOfPeriod(Object uid) {
      return -1;
   }

   /**
    * With a period count of 0, no index is valid, so every call throws.
    */
   @Override
   public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getPeriodCount() {
      return 0;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionMs) {
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final int getWindowCount() {
      return 0;
   }
}
