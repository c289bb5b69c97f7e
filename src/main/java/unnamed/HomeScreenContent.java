/*
 * Builds the rows of a lazy list each time it is invoked with a LazyListScope. It adds keyed items
 * in a fixed order: brand, loading, an optional continue row, chips, an optional empty row, and
 * then one item per channel. Whether each optional row appears depends on the channel type, the
 * groups state and the BrowseState in state, all read during that invoke call. The captured
 * callbacks and the view model are passed on unchanged to the row lambdas.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class HomeScreenContent implements Function1 {
    public final State groups;
    public final ChannelType mode;

    public HomeScreenContent(
            ChannelType channelType,
            String brandName,
            MutableState channelsState,
            State groups,
            Function1 onContinue,
            GuideViewModel guideViewModel,
            Function0 onEmpty,
            boolean enableAnimation,
            long delayMillis,
            Function1 onSelect
    ) {
        this.mode = channelType;
        this.groups = groups;
        this.onContinue = onContinue;
        this.callbacks = guideViewModel;
        this.onEmpty = onEmpty;
        this.enableAnimation = enableAnimation;
        this.delayMillis = delayMillis;
        this.onSelect = onSelect;
        this.brandName = brandName;
        this.state = channelsState;
    }

    public final Function1 onContinue;
    public final GuideViewModel callbacks;
    public final Function0 onEmpty;
    public final boolean enableAnimation;
    public final long delayMillis;
    public final Function1 onSelect;
    public final String brandName;
    public final MutableState state;

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null LazyListScope, because getClass throws a NullPointerException on
        // null.
        LazyListScope scope = (LazyListScope) obj;
        scope.getClass();
        OrientationLock brandContentType = new OrientationLock(22);
        String str = this.brandName;
        SettingsItemLambda brandContent = new SettingsItemLambda(str, 1);
        // Each fixed row has its own string key and content type object, so the keys brand,
        // loading, continue, chips and empty must stay distinct.
        LazyListScope.item(scope, "brand", brandContentType, ComposableLambdaKt.composableLambdaInstance(529489407, true, brandContent), 4);

        OrientationLock loadingContentType = new OrientationLock(24);
        MutableState state = this.state;
        StateLambda loadingContent = new StateLambda(5, state);
        LazyListScope.item(scope, "loading", loadingContentType, ComposableLambdaKt.composableLambdaInstance(-529319576, true, loadingContent), 4);
        ChannelType channelType = ChannelType.LIVE;
        ChannelType channelType2 = this.mode;
        GuideViewModel guideViewModel = this.callbacks;
        // The continue row is skipped for LIVE channels and when the groups list is empty. For
        // example, a non-LIVE type with three groups shows the row, while LIVE never shows it.
        if (channelType2 != channelType) {
            State readableState = this.groups;
            List list = (List) readableState.getValue();
            if (!list.isEmpty()) {
                OrientationLock continueContentType = new OrientationLock(25);
                ComposeLambda2 continueContent = new ComposeLambda2(3, this.onContinue, guideViewModel, readableState);
                LazyListScope.item(scope, "continue", continueContentType, ComposableLambdaKt.composableLambdaInstance(645417668, true, continueContent), 4);
            }
        }
        OrientationLock chipsContentType = new OrientationLock(26);
        // The chips row is always added and receives the view model, the channel type and the
        // shared state.
        ComposeLambda2 chipsContent = new ComposeLambda2(4, guideViewModel, channelType2, state);
        LazyListScope.item(scope, "chips", chipsContentType, ComposableLambdaKt.composableLambdaInstance(-297651065, true, chipsContent), 4);

        // The empty row appears only once state reports ready with an empty channel list, so an
        // empty list that is still loading shows no empty row.
        if (((BrowseState) state.getValue()).ready) {
            List list2 = ((BrowseState) state.getValue()).channels;
            if (list2.isEmpty()) {
                OrientationLock emptyContentType = new OrientationLock(27);
                ComposeLambda2 emptyContent = new ComposeLambda2(5, this.brandName, this.onEmpty, state);
                LazyListScope.item(scope, "empty", emptyContentType, ComposableLambdaKt.composableLambdaInstance(-791410451, true, emptyContent), 4);
            }
        }
        // One list instance feeds the count, the content type lambda, the key function and the row
        // lambda, so all of them agree on indices.
        List channels = ((BrowseState) state.getValue()).channels;
        OrientationLock channelContentType = new OrientationLock(23);
        int size = channels.size();
        ItemContentLambda itemContent = new ItemContentLambda(5, channelContentType, channels);
        ItemKeyFunction keyFunction = new ItemKeyFunction(channels, 8);
        ChannelListLambda channelContent = new ChannelListLambda(channels, this.enableAnimation, this.delayMillis, this.onSelect, state);
        // After the fixed rows, size channel rows are added, and each row's key and content type
        // come from lambdas indexed into channels.
        scope.items(size, itemContent, keyFunction, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, channelContent));
        return Unit.INSTANCE;
    }
}
