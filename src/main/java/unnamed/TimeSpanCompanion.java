package unnamed;

/** Stands for kotlinx.datetime.DateTimeUnit.Companion (TimeSpan2's Companion field); nothing calls members on it. */
public final class TimeSpanCompanion {
}
