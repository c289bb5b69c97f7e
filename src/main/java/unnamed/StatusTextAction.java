/*
 * Callback that fills three Compose states from a program and its channel: the title, a subtitle
 * line and a status line.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StatusTextAction implements Function0 {

  public final ProgramEntry2 program;
  public final ChannelEntity channel;
  public final boolean isLive;
  public final NowSnapshot now;
  public final boolean isScheduled;
  public final MutableState titleState;
  public final MutableState subtitleState;
  public final MutableState statusState;

  public StatusTextAction(ProgramEntry2 program, ChannelEntity channel, boolean isLive, NowSnapshot now, boolean isScheduled, MutableState titleState, MutableState subtitleState, MutableState statusState) {
    this.program = program;
    this.channel = channel;
    this.isLive = isLive;
    this.now = now;
    this.isScheduled = isScheduled;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.statusState = statusState;
  }

  @Override
  public Object invoke() {
    ProgramEntry2 program = this.program;
    String title = program.title;
    titleState.setValue(title);
    String channelName = channel.name;
    String timeRange = PlaybackComponentsKt.formatTimeRange(program);
    String sub = program.subtitle;
    // A subtitle that v58.a0 accepts is dropped, so no trailing separator is added for it.
    if (v58.a0(sub)) sub = null;
    // For example, channel "A", range "R" and subtitle "S" give "A  ·  R  ·  S", and without a
    // subtitle "A  ·  R".
    String range = channelName + "  ·  " + timeRange + (sub != null ? "  ·  " + sub : "");
    subtitleState.setValue(range);
    // Checked in order: live wins, then a start at or before now gives "Earlier", then a scheduled
    // recording, and otherwise the record-or-watch prompt.
    String statusText = isLive ? "● On now" : (program.startTimeMs <= now.timeMs ? "Earlier" : (isScheduled ? "● Recording scheduled" : "OK: Record / Watch"));
    statusState.setValue(statusText);
    return Unit.INSTANCE;
  }
}
