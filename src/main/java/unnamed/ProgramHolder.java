/*
 * Holder wrapping a single ProgramEntry in a final field.
 */
package unnamed;

public final class ProgramHolder {
    public final ProgramEntry program;

    public ProgramHolder(ProgramEntry program) {
        this.program = program;
    }
}
