package unnamed;

/**
 * The repository ExtensionConnector is given and hands to each ExtensionBinding. The extension code
 * calls no member of it; other parts' files name further members under this name.
 */
public class Repository {
}
