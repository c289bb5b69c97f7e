package unnamed;

/** The marker that PlaybackSourceResolveResult (an extension API model) implements; no given code reads a member of it. */
public interface DataModel {
}
