/*
 * Fixed list of seven entries, each an int, a name and a flag. After the first entry, they come in
 * pairs that share one int, flagged false then true.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public abstract class ThemePresets {
	public static final List presets = ArraysKt.asList(new ProgramEntry[]{new ProgramEntry(16106050, "cheesetv", true),
			new ProgramEntry(6186808, "avocado", false),
			new ProgramEntry(6186808, "mint", true),
			new ProgramEntry(15113841, "orange", false),
			new ProgramEntry(15113841, "leather", true),
			new ProgramEntry(13523827, "cherry", false),
			new ProgramEntry(13523827, "raspberry", true)});
}
