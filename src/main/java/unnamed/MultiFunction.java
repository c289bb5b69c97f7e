/*
 * Runs one of many unrelated single-argument operations, chosen by the kind fixed at construction.
 * The operations include destination lookups, flag setters, an HTTP status check, list item
 * registration, saved-state restoring, layout decoding from a list, "lease:" prefix handling,
 * byte-to-hex formatting, video view setup and teardown, track selection and integer halving. Each
 * branch casts its argument to the type it expects, so an argument of the wrong type fails with a
 * ClassCastException. Kinds 13, 14 and 24 always throw. Any throwable from a branch is rethrown
 * through sneakyThrow, so checked exceptions leave invoke undeclared.
 */
package unnamed;

import android.content.Context;

import io.ktor.server.netty.NettyApplicationEngine;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelPipeline;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiFunction implements Function1 {
    /**
     * Fixed for the object's life; it selects the switch branch on every invoke.
     */
    public final int kind;

    /**
     * Ignores both floats and fixes kind 14, whose branch always throws.
     */
    public MultiFunction(float start, float end) {
        kind = 14;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            // offset and result start as null. Branches that find nothing return result while it
            // is still null.
            AnchorOffset offset = null;
            Object result = null;
            switch (kind) {
                case 0:
                    {
                        ScopeOwner owner = (ScopeOwner) input;
                        owner.getClass();
                        Registry2 handle = RoundingUtils.createStateHandle(owner);
                        // Builds a state handle from the owner and wraps it for the caller.
                        return new SourceWrapper(handle);
                    }
                case 1:
                    {
                        FlagHolder holder = (FlagHolder) input;
                        holder.getClass();
                        holder.primaryFlag = true;
                        return unit;
                    }
                case 2:
                    {
                        Destination destination = (Destination) input;
                        destination.getClass();
                        DestinationGraph parent = destination.parent;
                        // Returns the parent graph only when this destination is the parent's
                        // start destination by id. A root destination with no parent, or any other
                        // child, gives null. Kind 3 behaves the same way.
                        return parent != null && parent.nodes.startId == destination.identity.id ? parent : result;
                    }
                case 3:
                    {
                        Destination destination = (Destination) input;
                        destination.getClass();
                        DestinationGraph parent = destination.parent;
                        return parent != null && parent.nodes.startId == destination.identity.id ? parent : result;
                    }
                case 4:
                    {
                        Destination destination = (Destination) input;
                        destination.getClass();
                        // The int id is boxed to an Integer as the return value.
                        return destination.identity.id;
                    }
                case 5:
                    {
                        Destination destination = (Destination) input;
                        destination.getClass();
                        // Only a graph has a start node to look up. Any other destination gives
                        // null.
                        if (destination instanceof DestinationGraph) {
                            GraphNodes nodes = ((DestinationGraph) destination).nodes;
                            result = nodes.findNode(nodes.startId);
                        }
                        return result;
                    }
                case 6:
                    // Sets kind 4 on the statement and returns Unit.
                    Codegen.setKind((WorkStatement) input, 4);
                    return unit;
                case 7:
                    {
                        FlagHolder holder = (FlagHolder) input;
                        holder.getClass();
                        holder.secondaryFlag = true;
                        return unit;
                    }
                case 8:
                    // Kinds 8 and 9 pass the Netty bootstrap or channel pipeline on to the engine
                    // configuration and return its result.
                    return NettyApplicationEngine.Configuration.a((ServerBootstrap) input);
                case 9:
                    return NettyApplicationEngine.Configuration.b((ChannelPipeline) input);
                case 10:
                    {
                        CarouselTab response = (CarouselTab) input;
                        response.getClass();
                        int code = response.code;
                        // A 404 is tolerated like a success. For example, code 500 with
                        // successful=false throws a ProviderHttpException that carries 500 and a
                        // message built from it, while 404 returns Unit.
                        if (!response.successful && code != 404) {
                            String message = StringHelpers.prefixed(code, "Provider request failed with HTTP ");
                            throw new ProviderHttpException(code, message);
                        }
                        return unit;
                    }
                case 11:
                    {
                        FlagPair pair = (FlagPair) input;
                        pair.getClass();
                        // Sets both flags together, primary on and secondary off.
                        pair.primaryFlag = true;
                        pair.secondaryFlag = false;
                        return unit;
                    }
                case 12:
                    {
                        ListScope scope = (ListScope) input;
                        scope.getClass();
                        // Adds seventeen items in a fixed order, each with a null first argument
                        // and the same trailing 3. Reordering these calls changes the order of the
                        // list.
                        ListScope.item(scope, null, ListItemContents.firstItem, 3);
                        ListScope.item(scope, null, ListItemContents.secondItem, 3);
                        ListScope.item(scope, null, ListItemContents.thirdItem, 3);
                        ListScope.item(scope, null, ListItemContents.fourthItem, 3);
                        ListScope.item(scope, null, ListItemContents.fifthItem, 3);
                        ListScope.item(scope, null, ListItemContents.sixthItem, 3);
                        ListScope.item(scope, null, ListItemContents.seventhItem, 3);
                        ListScope.item(scope, null, ListItemContents.eighthItem, 3);
                        ListScope.item(scope, null, ListItemContents.ninthItem, 3);
                        ListScope.item(scope, null, ListItemContents.tenthItem, 3);
                        ListScope.item(scope, null, ListItemContents.eleventhItem, 3);
                        ListScope.item(scope, null, ListItemContents.twelfthItem, 3);
                        ListScope.item(scope, null, ListItemContents.thirteenthItem, 3);
                        ListScope.item(scope, null, ListItemContents.fourteenthItem, 3);
                        ListScope.item(scope, null, ListItemContents.fifteenthItem, 3);
                        ListScope.item(scope, null, ListItemContents.sixteenthItem, 3);
                        ListScope.item(scope, null, ListItemContents.seventeenthItem, 3);
                        return unit;
                    }
                case 13:
                    // Kinds 13, 14 and 24 never return. They throw the error that ErrorFactory
                    // builds from the input.
                    throw ErrorFactory.unexpected(input);
                case 14:
                    throw ErrorFactory.unexpected(input);
                case 15:
                    {
                        Function0 function = (Function0) input;
                        function.getClass();
                        // Calls the function for its side effects and discards its result.
                        function.invoke();
                        return unit;
                    }
                case 16:
                    {
                        Float value = (Float) input;
                        value.floatValue();
                        // Unboxing checks for null. The same boxed Float is returned unchanged.
                        return value;
                    }
                case 17:
                    {
                        // The list layout is: 0 int, 1 float, 2 int, 3 offset type, 4 offset
                        // amount. Index 4 is read only for types 1 to 3. Any other type leaves
                        // offset null.
                        List list = (List) input;
                        Object typeValue = list.get(3);
                        typeValue.getClass();
                        int type = (Integer) typeValue;
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 3) {
                                    Object offsetValue = list.get(4);
                                    offsetValue.getClass();
                                    float amount = (Float) offsetValue;
                                    // Types 2 and 3 reject negative amounts. The illegal argument
                                    // is reported and null is returned, with no LayoutSpec.
                                    if (DpValues.compare(amount, 0.0F) < 0) {
                                        Logger2.reportIllegalArgument("Offset must larger than or equal to 0 dp.");
                                        return result;
                                    }
                                    // Type 3 gives DirectionalOffset(3, amount, 0), and type 2
                                    // gives DirectionalOffset(2, amount, 1).
                                    offset = new DirectionalOffset(3, amount, 0);
                                    result = offset;
                                }
                            } else {
                                Object offsetValue = list.get(4);
                                offsetValue.getClass();
                                float amount = (Float) offsetValue;
                                if (DpValues.compare(amount, 0.0F) < 0) {
                                    Logger2.reportIllegalArgument("Offset must larger than or equal to 0 dp.");
                                    return result;
                                }
                                offset = new DirectionalOffset(2, amount, 1);
                                result = offset;
                            }
                        } else {
                            Object offsetValue = list.get(4);
                            offsetValue.getClass();
                            float amount = (Float) offsetValue;
                            // Type 1 takes the amount as it is, without the non-negative check.
                            offset = new PlainOffset(amount);
                            result = offset;
                        }
                        Object firstValue = list.get(0);
                        firstValue.getClass();
                        int first = (Integer) firstValue;
                        Object secondValue = list.get(1);
                        secondValue.getClass();
                        float second = (Float) secondValue;
                        Object thirdValue = list.get(2);
                        thirdValue.getClass();
                        int third = (Integer) thirdValue;
                        // For example, [5, 1.5f, 2, 2, 4f] gives LayoutSpec(5, 1.5f, 2,
                        // DirectionalOffset(2, 4f, 1)), and [5, 1.5f, 2, 9] gives LayoutSpec(5,
                        // 1.5f, 2, null).
                        result = new LayoutSpec(first, second, third, offset);
                        return result;
                    }
                case 18:
                    {
                        List list = (List) input;
                        Object flag = list.get(0);
                        flag.getClass();
                        Object restored;
                        // Restoring happens only when the flag at index 0 is non-zero and index 1
                        // holds a value. [0, x] or [1, null] returns EMPTY.
                        if (((Integer) flag).intValue() != 0 && list.get(1) != null) {
                            StateRegistry saver = ListUtils.saver(new SaveFunction(9), new RestoreFunction(3));
                            Object saved = list.get(1);
                            saved.getClass();
                            // The restorer's result is cast to RestoredValue, so the saver must
                            // produce that type.
                            restored = (RestoredValue) ((Function1) saver.restorer).invoke(saved);
                        } else {
                            restored = RangingUtils.EMPTY;
                        }
                        return restored;
                    }
                case 19:
                    {
                        PositionedToken token = (PositionedToken) input;
                        token.getClass();
                        // The builder starts as "position <position>: '", and the supplied text
                        // and a closing quote are passed to appendWithSuffix. The supplier is
                        // called each time this runs.
                        return BuilderUtils.appendWithSuffix(new StringBuilder("position ").append(token.position).append(": '"), (String) token.textSupplier.invoke(),
                                '\'');
                    }
                case 20:
                    {
                        ((Boolean) input).getClass();
                        return unit;
                    }
                case 21:
                    {
                        String text = (String) input;
                        text.getClass();
                        // Tests for the "lease:" prefix. Kind 22 strips the same prefix.
                        return StringChecks.startsWith(text, "lease:", false);
                    }
                case 22:
                    {
                        String text = (String) input;
                        text.getClass();
                        // removePrefix returns the string unchanged when the prefix is absent, so
                        // "lease:abc" gives "abc" and "abc" stays "abc".
                        return StringsKt.removePrefix(text, "lease:");
                    }
                case 23:
                    // Masking with 0xff turns the signed byte into 0 to 255 before formatting, so
                    // (byte) -1 gives "ff" and 10 gives "0a", always two lowercase hex digits.
                    return String.format("%02x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
                case 24:
                    throw ErrorFactory.unexpected(input);
                case 25:
                    {
                        Context context = (Context) input;
                        context.getClass();
                        VideoPlayerView view = new VideoPlayerView(context);
                        // Creates the player view with its built-in controller turned off.
                        view.setUseController(false);
                        view.getVideoSurfaceView();
                        return view;
                    }
                case 26:
                    {
                        VideoPlayerView view = (VideoPlayerView) input;
                        view.getClass();
                        // Detaching the player and clearing keep-screen-on undo what the view held
                        // during playback.
                        view.setPlayer(null);
                        view.setKeepScreenOn(false);
                        return unit;
                    }
                case 27:
                    {
                        TrackGroupInfo info = (TrackGroupInfo) input;
                        // Walks the indices from RangeUtils.until(0, info.length) in order, so the
                        // lowest qualifying index wins.
                        Iterator iterator = RangeUtils.until(0, info.length).iterator();
                        Object candidate;
                        int index;
                        // Finds the first supported and selected track.
                        do {
                            if (!((StepIterator) iterator).hasNext) {
                                candidate = null;
                                break;
                            }
                            candidate = ((IntIteratorBase) iterator).next();
                            index = ((Number) candidate).intValue();
                        } while (!info.isSupported(index) || !info.selected[index]);
                        Number number = (Integer) candidate;
                        if (number != null) {
                            int trackIndex = number.intValue();
                            MediaTrackGroup group = info.group;
                            int type = group.type;
                            TrackFormat format = info.getFormat(trackIndex);
                            format.getClass();
                            // The result carries the group's type, the group, the chosen index and
                            // that index's non-null format. With no match, null is returned.
                            result = new SelectedTrack(type, group, trackIndex, format);
                        }
                        return result;
                    }
                case 28:
                    // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. The
                    // default branch does the same.
                    return ((Integer) input).intValue() / 2;
                default:
                    return ((Integer) input).intValue() / 2;
            }
        } catch (Throwable thrown) {
            // The catch wraps nothing. The same throwable object is thrown again, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    public MultiFunction(Object source, int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape a method that does not declare
        // it. The RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
