package unnamed;

/** The dialog an ActivityCallbacks refers to (dialogRef); no caller calls a member of it. */
public interface DialogHandle {
}
