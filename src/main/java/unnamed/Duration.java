/*
 * Gives a default duration of whole plus fraction, times 1,000,000, and ignores all three
 * contexts.
 */
package unnamed;

public interface Duration extends TimeSpan{
    public int getWhole();
    public int getFraction();
    @Override
    public default long getDuration (TimeContext context, TimeContext context2, TimeContext context3) {
        int whole=this.getWhole();
        int fraction=this.getFraction();
        // With whole 2 and fraction 3, the result is 5,000,000.
        long numerator=(long)(whole+fraction);
        return numerator*1000000L;
    }
}
