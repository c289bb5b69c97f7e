package unnamed;

/** Stands for kotlinx.datetime.UtcOffset.Companion (UtcOffset's Companion field); nothing calls members on it. */
public final class UtcOffsetCompanion {
}
