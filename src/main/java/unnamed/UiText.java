package unnamed;

/**
 * Text shown to the user: either a string resource with arguments (ResourceText) or a literal
 * (PlainText). Screens resolve it when they compose.
 */
public abstract class UiText {
}
