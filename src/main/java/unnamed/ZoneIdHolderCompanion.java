package unnamed;

/** Stands for kotlinx.datetime.TimeZone.Companion (ZoneIdHolder's Companion field); nothing calls members on it. */
public final class ZoneIdHolderCompanion {
}
