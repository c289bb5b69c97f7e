/*
 * Answers three questions about work dependencies for one work spec id held in argument, with the
 * question chosen by kind. invoke receives a database connection and prepares one SQL statement.
 * It binds argument as the statement's only parameter, reads the rows, and closes the statement in
 * a finally block whether reading succeeds or throws. Kind 22 asks whether all of the spec's
 * prerequisites are done, kind 21 lists the specs that depend on it, and any other kind asks
 * whether anything depends on it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Copy of WorkManager's generated DependencyDao_Impl queries (androidx.work:work-runtime:
 * hasCompletedAllPrerequisites, getDependentWorkIds, hasDependents on its own `dependency` and
 * `workspec` tables) that R8 merged into DatabaseQueryAction as its kinds 22, 21 and 20. No program
 * file constructs these kinds; work-runtime builds its own. It stays out of the build.
 */
public final class WorkDependencyDaoCopy implements Function1 {
    /**
     * Picks the query in invoke: 22, 21, or any other value for the has-dependents check.
     */
    public final int kind;
    public final String argument;

    /**
     * Takes the id first and the kind second, the reverse of the field order.
     */
    public WorkDependencyDaoCopy(final String argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        final String argument = this.argument;
        final boolean b = true;
        switch (kind) {
                case 22: {
                    final f97 sqliteConnection = (f97) obj;
                    sqliteConnection.getClass();
                    // COUNT(*)=0 gives 1 when no prerequisite of the spec is in a spec whose state
                    // is not 2, and 0 otherwise. A spec with no dependency rows at all also gives
                    // 1, so it counts as ready.
                    final h97 prepareStatement = sqliteConnection.c0("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        // Binds the id to the first placeholder; SQLite parameters count from 1.
                        prepareStatement.x(1, argument);
                        final boolean step = prepareStatement.b0();
                        boolean b2 = false;
                        // An aggregate query returns one row, so the step succeeds. Because b is
                        // fixed true, the result is just column 0 being non-zero, and it falls
                        // back to false only if no row comes back.
                        if (step) {
                            b2 = (((int) prepareStatement.getLong(0)) != 0 && b);
                        }
                        return b2;
                    }
                    finally {
                        prepareStatement.close();
                    }
                }
                case 21: {
                    final f97 sqliteConnection2 = (f97) obj;
                    sqliteConnection2.getClass();
                    final h97 prepareStatement2 = sqliteConnection2.c0("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepareStatement2.x(1, argument);
                        final ArrayList list = new ArrayList();
                        // Collects column 0 of every row; an id with no dependents gives an empty
                        // list rather than null.
                        while (prepareStatement2.b0()) {
                            list.add(prepareStatement2.O(0));
                        }
                        return list;
                    }
                    finally {
                        prepareStatement2.close();
                    }
                }
                default: {
                    final f97 sqliteConnection3 = (f97) obj;
                    sqliteConnection3.getClass();
                    // COUNT(*)>0 gives 1 when at least one dependency row names the id as its
                    // prerequisite.
                    final h97 prepareStatement3 = sqliteConnection3.c0("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepareStatement3.x(1, argument);
                        final boolean step2 = prepareStatement3.b0();
                        boolean b3 = false;
                        if (step2) {
                            b3 = (((int) prepareStatement3.getLong(0)) != 0);
                        }
                        return b3;
                    }
                    finally {
                        prepareStatement3.close();
                    }
                }
        }
    }
}
