package unnamed;

/** The info that comes with a BytePayload; no caller calls a member of it. */
public interface PayloadInfo {
}
