package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cases of {@link ServerDispatchLambda} (same kind numbers) that are not the program's, moved
 * out of it: no program file constructs these kinds. Stays out of the build
 * (build/reasons/merged.tsv). Kind 0: compose-foundation's PagerState Saver restore (builds the
 * internal DefaultPagerState from [page, offset]). Kinds 3 and 6: compose-foundation's draggable
 * CanDrag `{ true }` (kind 6 is InputElement's DEFAULT_SPEC, itself a copy of the internal
 * DraggableElement). Kinds 1, 17, 24, 25, 26, 28 and the default: semantics blocks over
 * SemanticsPropertyReceiver (WorkStatement) calling WorkStatementBinder.release/clear, which no
 * file of the first commit defines. Kinds 2, 5, 15, 18, 23, 27: not identified (Ticket, Resource,
 * LayoutSpec, SpecListLambda and SettingsKt.defaultScale are in no file of the first commit;
 * OptionsBuilder and ItemEntry stand for different things in their other users).
 */
public final class ServerDispatchLambdaLibraryParts implements Function1 {
    public final int kind;

    public ServerDispatchLambdaLibraryParts(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                // The list needs at least two entries: an Integer, then a Float. Fewer entries
                // throw IndexOutOfBoundsException, a null entry throws at getClass, and a wrong
                // type fails the cast.
                List list = (List) object;
                Object defaultSpec = LayoutSpec.Default;
                Object first = list.get(0);
                first.getClass();
                int n2 = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float f3 = (Float) second;
                // The whole list is handed on, not just the first two entries.
                SpecListLambda specListLambda = new SpecListLambda(list, 0);
                return new LayoutSpec(n2, f3, specListLambda);
            }
            case 1:
                WorkStatementBinder.release((WorkStatement) object);
                return unit;
            case 2: {
                // The argument is cast but not used otherwise.
                Timestamped timestamped = (Timestamped) object;
                float defaultScale = SettingsKt.defaultScale;
                return unit;
            }
            case 3: {
                // Always returns TRUE, whatever the ticket.
                Ticket ticket = (Ticket) object;
                return Boolean.TRUE;
            }
            case 5: {
                Resource resource = (Resource) object;
                return unit;
            }
            case 6: {
                Ticket ticket = (Ticket) object;
                return Boolean.TRUE;
            }
            case 15: {
                // Sets the same flags as kind 23.
                OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                optionsBuilder.getClass();
                optionsBuilder.flagC = true;
                optionsBuilder.flagB = false;
                return unit;
            }
            case 17: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 18: {
                ((Candidate) object).getClass();
                return Boolean.FALSE;
            }
            case 23: {
                OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                optionsBuilder.getClass();
                optionsBuilder.flagC = true;
                optionsBuilder.flagB = false;
                return unit;
            }
            case 24: {
                ((WorkStatement) object).getClass();
                return unit;
            }
            case 25: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 26: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 27: {
                ItemEntry itemEntry = (ItemEntry) object;
                itemEntry.getClass();
                String string = itemEntry.text;
                // Null text becomes the empty string, so this kind never returns null.
                return string == null ? "" : string;
            }
            case 28: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            default: {
                ((WorkStatement) object).getClass();
                return unit;
            }
        }
    }
}
