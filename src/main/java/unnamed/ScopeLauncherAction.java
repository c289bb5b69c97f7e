/*
 * Zero-argument action on a GuideViewModel whose kind picks the work: kinds 0 and 1 both launch
 * the same GuideLoadTask in the coroutine scope from ef0.D and return Unit without waiting for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLauncherAction implements Function0 {
    public final int kind;
    public final GuideViewModel scope;

    public ScopeLauncherAction(GuideViewModel guideViewModel, int i) {
        this.kind = i;
        this.scope = guideViewModel;
    }

    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GuideViewModel guideViewModel = this.scope;
        switch (i) {
            case 0:
                BuildersKt.launch(ef0.D(guideViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuideLoadTask(1, guideViewModel, null));
                break;
            case 1:
                BuildersKt.launch(ef0.D(guideViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuideLoadTask(1, guideViewModel, null));
                break;
            default:
                // Any other kind returns what h68.F builds from the data sharer, hidden programme
                // ids and playlist catalog, and fails with ClassCastException unless
                // programmeStore is a ProgrammeRepositoryImpl.
                return h68.F(guideViewModel.dataSharer, ((ProgrammeRepositoryImpl) guideViewModel.programmeStore).hiddenIds, guideViewModel.playlistRepository.catalogSource.catalog, new GuideCombineTransform(4, 0, null));
        }
        return unit;
    }
}
