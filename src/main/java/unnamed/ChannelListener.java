package unnamed;

/** A local that Repository.resume keeps in SuspendContinuation2's frame; no given code reads its members. */
public class ChannelListener {
}
