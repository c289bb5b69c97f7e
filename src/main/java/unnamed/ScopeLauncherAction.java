package unnamed;

public final class ScopeLauncherAction implements ug3 {
    public final int kind;
    public final GuideViewModel scope;

    public ScopeLauncherAction(GuideViewModel guideViewModel, int i) {
        this.kind = i;
        this.scope = guideViewModel;
    }

    /**
     * Kinds 0 and 1 launch the same GuideLoadTask in the view model's scope and return unit. Every
     * other kind instead returns h68.F over dataSharer, hiddenIds and the catalog.
     */
    public final Object invoke() {
        int i = this.kind;
        d89 unit = d89.a;
        GuideViewModel guideViewModel = this.scope;
        switch (i) {
            case 0:
                kv.H0(ef0.D(guideViewModel), null, null, new GuideLoadTask(1, guideViewModel, null), 3);
                break;
            case 1:
                kv.H0(ef0.D(guideViewModel), null, null, new GuideLoadTask(1, guideViewModel, null), 3);
                break;
            default:
                return h68.F(guideViewModel.dataSharer, ((ProgrammeStoreImpl) guideViewModel.programmeStore).hiddenIds, guideViewModel.playlistRepository.catalogSource.catalog, new GuideCombineTransform(4, 0, null));
        }
        return unit;
    }
}
