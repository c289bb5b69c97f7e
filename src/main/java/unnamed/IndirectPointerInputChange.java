/*
 * Holds one sample of an indirect pointer next to the same values from the previous sample: id,
 * time, position, press state and pressure. A reader can compare the two to see what changed.
 * Every field is fixed at construction except consumed, which starts false and becomes true
 * through consume; nothing here sets it back.
 */
package unnamed;

public final class IndirectPointerInputChange {
    public boolean consumed;
    public final long id;
    public final boolean pressed;
    public final long position;
    public final boolean previousPressed;
    public final long previousPosition;
    public final long previousUptimeMillis;
    public final float pressure;
    public final long uptimeMillis;

    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /**
     * One-way: a second call leaves consumed true, and isConsumed reports the flag to any later
     * reader.
     */
    public final void consume() {
        this.consumed = true;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public final String toString() {
        // id goes through BaseLoader.formatPointerId and both positions through
        // Timestamped.formatOffset, while times, press flags and pressure print raw; consumed and
        // the closing parenthesis go through StringBuilderHelper.appendAndFinish.
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        sb.append((Object) BaseLoader.formatPointerId(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) Timestamped.formatOffset(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) Timestamped.formatOffset(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        return StringBuilderHelper.appendAndFinish(sb, this.consumed, ')');
    }
}
