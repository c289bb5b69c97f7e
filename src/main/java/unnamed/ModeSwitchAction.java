/*
 * A no-argument callback whose fixed mode picks what it does to a view model and a Compose state.
 * Mode 0 re-sends the selected channel and switches to the player. Mode 1 cancels loading and
 * stores true. Any other mode releases the app config and switches to browsing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ModeSwitchAction implements Function0 {
  public final int mode;
  public final ChannelViewModel owner;
  public final MutableState modeState;

  public ModeSwitchAction(ChannelViewModel owner, MutableState modeState, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.modeState = modeState;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    Unit obj = Unit.INSTANCE;
    MutableState modeState2 = this.modeState;
    final ChannelViewModel owner = this.owner;
    switch (mode) {
      case 0:
        {
          ChannelEntity channelEntity = ((PlayerUiState) owner.playerController.state.getValue()).selectedChannel;
          if (channelEntity != null) {
            owner.handleEvent(channelEntity);
          }
          // This runs after the null check, so the player mode is set even when no channel is
          // selected.
          modeState2.setValue(MediaMode.Player);
          return obj;
        }
      case 1:
        owner.cancelLoading();
        modeState2.setValue(Boolean.TRUE);
        return obj;
      default:
        owner.appConfig.release();
        modeState2.setValue(MediaMode.Browse);
        return obj;
    }
  }
}
