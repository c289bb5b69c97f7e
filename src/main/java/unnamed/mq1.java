package unnamed;

/**
 * R8's name for the program's colour constants as the update dialog reads them. The recording
 * prompt (RecordingSwitchPrompt) is the same dialog, argument for argument, and names the same
 * four as Palette.surface (card background), primaryText (title), secondaryText (status) and
 * accent (the main button); DvrPalette gives those as ColorPalette's color3, color9, color10 and
 * color5.
 */
public final class mq1 {
    private mq1() {
    }

    public static final long c = ColorPalette.color3;
    public static final long h = ColorPalette.color9;
    public static final long i = ColorPalette.color10;
    public static final long k = ColorPalette.color5;
}
