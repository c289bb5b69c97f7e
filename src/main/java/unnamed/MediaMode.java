package unnamed;

/**
 * The channels screen's mode: browsing the list or the player shown (PluginsContent, ComposeBlock,
 * SwitchLambda, PlayerStateReset). ModeSwitchAction calls this type ScreenMode (it writes
 * Player/Browse into the same state that PluginsContent reads as MediaMode).
 */
public enum MediaMode {
    Browse,
    Player
}
