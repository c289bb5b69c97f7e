/*
 * Seeds the color_pack table with one row per preset theme by running a single INSERT statement
 * built from ThemePresets.presets.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

/**
 * Inserts the preset color packs into the {@code color_pack} table.
 */
public final class ColorPackInsertMigration extends DatabaseMigration {
    @Override
    public final void migrate(DatabaseWriter db) {
        db.getClass();
        List packs = ThemePresets.presets;
        packs.getClass();
        // ColorPackFormatter formats each preset and the results are joined with ";", and
        // trimIndent removes the surrounding newlines and indentation.
        db.execSQL(StringsKt.trimIndent("\n            INSERT INTO 'color_pack' ('argb', 'dark', 'name')\n            VALUES\n            "
                + CollectionUtils2.joinToString(packs, null, null, ";", new ColorPackFormatter(6), 27) + "\n            "));
    }
}
