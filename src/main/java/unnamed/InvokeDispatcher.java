/*
 * Implements a single Function1 whose behaviour is chosen by the integer kind, so one class serves
 * many unrelated callbacks, each carrying its own captured target. invoke reads kind and casts
 * target and the argument to the types that branch expects. Each branch then changes state,
 * formats a string or builds a new object. Branches that only have side effects return Unit. If
 * the types of target or p1 do not match what the branch expects, the casts throw
 * ClassCastException, and a kind with no case of its own runs the default lookup branch.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.provider.Settings;


import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// Its Ktor kinds 11, 19, 27 are in KtorPrivateLambdaCases.
public final class InvokeDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke. It is fixed at construction, and values with no case of
     * their own reach the default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The captured receiver, whose concrete type depends on kind (for example CollectionView for
     * 0, BorderState for 10). It is cast again on every call to invoke.
     */
    public final /* synthetic */ Object target;

    /**
     * Stores kind and target as given, without checking them; a target that does not fit its kind
     * only fails when invoke first casts it.
     */
    public /* synthetic */ InvokeDispatcher(int kind, Object target, Object token) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // Shared return value for branches that act only through side effects. Case 6 sets it to
        // null when the route is empty, so that caller receives null instead of Unit.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Renders one element for a collection's string form. When the element is the
                // collection itself, a marker is printed instead, so a self-containing collection
                // does not recurse into its own toString.
                return p1 == (CollectionView) this.target ? "(this Collection)" : String.valueOf(p1);
            case 1:
                HeaderWriter headerWriter = (HeaderWriter) this.target;
                Headers headers = (Headers) p1;
                // getClass() acts only as a null check here: a null argument throws
                // NullPointerException before anything is written.
                headers.getClass();
                // Writes the headers under the first registered name; CollectionsKt.first throws
                // NoSuchElementException if names is empty.
                headerWriter.write((String) CollectionsKt.first(headerWriter.names), headers);
                return unit;
            case 2:
                MapView mapView = (MapView) this.target;
                Map.Entry entry = (Map.Entry) p1;
                entry.getClass();
                // Builds "key=value", replacing either side with a marker when it is the map
                // itself; for example, a map holding itself under key k prints "k=(this Map)".
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == mapView ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == mapView ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                Set set = (LinkedHashSet) this.target;
                ChannelRecord2 channelRecord2 = (ChannelRecord2) p1;
                channelRecord2.getClass();
                // Works as a filter predicate: it returns true only for records whose name is not
                // in the captured set.
                return !set.contains(channelRecord2.name);
            case 4:
                ClockSource clockSource = (ClockSource) this.target;
                WorkStatement workStatement = (WorkStatement) p1;
                AnchorSide side = AnchorSides.DEFAULT;
                // The clock is read on every invocation rather than once when the dispatcher is
                // built, so each apply uses the current time together with the default side and
                // middle alignment.
                long now = clockSource.now();
                AnchorAlignment alignment = AnchorAlignment.Middle;
                AnchorKind anchorKind = AnchorKind.Cursor;
                workStatement.apply(side, new AnchorSpec(anchorKind, now, alignment, true));
                return unit;
            case 5:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                ChannelEntity channelEntity = (ChannelEntity) p1;
                channelEntity.getClass();
                channelViewModel.handleEvent(channelEntity);
                return unit;
            case 6:
                NavItem navItem = (NavItem) this.target;
                PopUpBuilder popUpBuilder = (PopUpBuilder) p1;
                popUpBuilder.getClass();
                String rawRoute = navItem.name();
                rawRoute.getClass();
                // An empty route name is refused: the branch logs a warning, returns null and
                // leaves the builder untouched.
                if (StringUtils.isEmpty(rawRoute)) {
                    ConcurrentModificationGuard.warn("Cannot pop up to an empty route");
                    unit = null;
                } else {
                    // Sets the target route, resets popUpToId to -1, makes the pop inclusive and
                    // turns off state saving, all in one step.
                    popUpBuilder.route = rawRoute;
                    popUpBuilder.popUpToId = -1;
                    popUpBuilder.inclusive = true;
                    popUpBuilder.saveState = false;
                }
                return unit;
            case 7:
                Route route = (Route) this.target;
                ((Trigger) p1).getClass();
                ObjectState routes = RouteHolder.routes;
                // Replaces the shared routes value with a new list that has the route appended,
                // instead of mutating the current list, then returns a new Dispatcher wrapping the
                // same route.
                routes.setValue(CollectionUtils2.plus((List) routes.getValue(), route));
                return new Dispatcher(route, 3);
            case 8:
                Dialog dialog = (ComponentDialog) this.target;
                Trigger trigger = (Trigger) p1;
                // The dialog is shown as soon as this runs, and the returned Dispatcher wraps that
                // same dialog.
                dialog.show();
                return new Dispatcher(dialog, 4);
            case 9:
                PreventInputController preventInputController = (PreventInputController) this.target;
                Trigger trigger2 = (Trigger) p1;
                // Has no side effects; it only returns a Dispatcher around the captured
                // controller.
                return new Dispatcher(preventInputController, 5);
            case 10: {
                // Builds the cached draw operation for a border. The pixel stroke width is clamped
                // to half the smaller side, then the outline's type chooses among three
                // strategies: a plain rectangle, a rounded rectangle or an offscreen-rendered
                // path.
                BorderState borderState = (BorderState) this.target;
                CacheDrawScope cacheDraw = (CacheDrawScope) p1;
                float width = borderState.width;
                DrawHandle result;
                // A negative pixel width or an empty size skips border geometry entirely and
                // returns the fallback draw op from the final else branch. A width of exactly zero
                // still passes this check.
                if (cacheDraw.getDensity() * width >= 0.0F && SizeUtil.minDimension(cacheDraw.params.getSize()) > 0.0F) {
                    float strokeWidthPx;
                    // A width of about zero still draws a 1px hairline. Otherwise width times
                    // density is rounded up, so width 1.5 at density 2 gives 3px.
                    if (FloatCompare.approxEquals(borderState.width, 0.0F)) {
                        strokeWidthPx = 1.0F;
                    } else {
                        float currentWidth = borderState.width;
                        strokeWidthPx = (float) Math.ceil(cacheDraw.getDensity() * currentWidth);
                    }
                    // Caps the stroke at half the smaller side, rounded up: a stroke of 10 on a
                    // 12×8 box becomes min(10, 4) = 4.
                    float min = Math.min(strokeWidthPx, (float) Math.ceil(SizeUtil.minDimension(cacheDraw.params.getSize()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // A stroke is centred on its path, so the rectangle starts half a stroke in.
                    // topLeft packs that half into both halves of a long, with x in the high 32
                    // bits and y in the low 32 bits.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The inset size is the full size minus one whole stroke (half on each side),
                    // repacked with width high and height low. For example, 100×40 with stroke 4
                    // gives 96×36 at offset (2,2).
                    float insetWidth = Float.intBitsToFloat((int) (cacheDraw.params.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (cacheDraw.params.getSize() & 0xffffffffL)) - min;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0F;
                    boolean fillArea;
                    // When two strokes exceed the smaller side, the border would cover the whole
                    // shape, so fillArea makes every strategy fill instead of stroke. For example,
                    // a smaller side of 7 gives stroke ceil(3.5) = 4, and 8 > 7.
                    if (doubleStroke > SizeUtil.minDimension(cacheDraw.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The outline is computed from the current size and layout direction, with
                    // cacheDraw supplying the density.
                    ShapeOutline outline = borderState.shape.createOutline(cacheDraw.params.getSize(), cacheDraw.params.getLayoutDirection(), cacheDraw);
                    if (outline instanceof GenericOutline) {
                        SolidBrush brush = borderState.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        DrawPath outlinePath = genericOutline.path;
                        if (fillArea) {
                            // When filling, a generic path needs no offscreen image, so the
                            // outline path and brush go straight to a DrawDispatcher.
                            result = cacheDraw.drawWithCache(new DrawDispatcher(10, genericOutline, brush));
                        } else {
                            int config;
                            TintFilter tint;
                            // With a brush, the mask image uses config 1 and a TintFilter built
                            // from a copy of the brush colour. Without a brush, config 0 is used
                            // and there is no tint.
                            if (brush != null) {
                                long opaqueColor = ColorUtils.copy(brush.color, 1.0F, 0.0F, 0.0F, 0.0F, 14);
                                tint = new TintFilter(opaqueColor, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            Bounds bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The BorderCache and its path are created lazily on the BorderState
                            // and then reused, so repeated draws do not allocate a new path each
                            // time.
                            if (borderState.cache == null) {
                                borderState.cache = new BorderCache();
                            }
                            BorderCache cache = borderState.cache;
                            cache.getClass();
                            DrawPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.path = borderPath;
                            }
                            // reset clears the path left from the previous call before the bounds
                            // rectangle is added and combined with the outline path.
                            borderPath.reset();
                            DrawPath.addRect(borderPath, bounds);
                            borderPath.op(borderPath, outlinePath, 0);
                            ValueRef imageRef = new ValueRef(0);
                            int imageWidth = (int) (float) Math.ceil(bounds.right - left);
                            // The image size is the outline bounds rounded up, with width in the
                            // high 32 bits and height in the low 32 bits; bounds 10.2 × 5.5 give
                            // 11×6. Masking the height stops its int from sign-extending into the
                            // width half.
                            long imageSize = (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL | (long) imageWidth << 32;
                            BorderCache imageCache = borderState.cache;
                            imageCache.getClass();
                            BitmapImage image = imageCache.image;
                            BitmapCanvas canvas = imageCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int configValue = image.config();
                                currentConfig = new ImageConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches becomes 1 when the cached image's config is 0 or
                            // equals the requested config. With no cached image it stays 0, which
                            // forces a new allocation.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig imageConfig;
                                if (image != null) {
                                    int configValue = image.config();
                                    imageConfig = new ImageConfig(configValue);
                                } else {
                                    imageConfig = null;
                                }
                                if (imageConfig == null || config != imageConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached image only if it is large enough and has a matching config
                            reuse: {
                                // Size is checked against the component size from cacheDraw, not
                                // against imageSize. A missing image or a missing canvas always
                                // falls through to allocation.
                                if (image != null && canvas != null) {
                                    float sizeWidth = Float.intBitsToFloat((int) (cacheDraw.params.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(sizeWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int) (cacheDraw.params.getSize()
                                            & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                // A new image gets the rounded bounds and chosen config, and its
                                // canvas is stored beside it so the cache holds the two as a pair.
                                image = ImageFactory.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                imageCache.image = image;
                                canvas = ListUtils.createCanvas(image);
                                imageCache.canvas = canvas;
                            }
                            OffscreenDrawScope drawScope = imageCache.drawScope;
                            // The offscreen draw scope is also created once per cache and reused.
                            if (drawScope == null) {
                                drawScope = new OffscreenDrawScope();
                                imageCache.drawScope = drawScope;
                            }
                            DrawContext drawContext = drawScope.drawContext;
                            DrawParams drawParams = drawScope.drawParams;
                            long scopeSize = SizeConversions.toSize(imageSize);
                            DrawScope scope = drawScope;
                            Direction layoutDirection = cacheDraw.params.getLayoutDirection();
                            // The scope's density, direction, canvas and size are saved here,
                            // pointed at the offscreen image for drawing, and restored after
                            // canvas.restore. This way the reused scope keeps no reference to this
                            // call's image.
                            DensityProvider previousDensity = drawParams.density;
                            Direction previousDirection = drawParams.layoutDirection;
                            DrawSurface previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = cacheDraw;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = scopeSize;
                            canvas.save();
                            // Fills the whole offscreen area with black before the border is
                            // drawn.
                            DrawScope.drawRectDefaults(scope, ColorUtils.BLACK, 0L, scopeSize, 0.0F, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((DrawHandle) drawContext.transform).translate(translateX, translateY);
                            try {
                                // Strokes the outline at twice the clamped width; since a stroke
                                // straddles its path, the inner half matches the border width.
                                DrawScope.drawPathDefaults(scope, genericOutline.path, brush, 0.0F, new Stroke(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Scales by (w+1)/w and (h+1)/h about the centre, growing the
                                // border path by about one pixel overall; a width of 100 gives a
                                // factor of 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                long center = scope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawHandle) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawScope.drawPathDefaults(scope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    // Restores the canvas and the size saved before the scale,
                                    // even if the path draw fails.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawHandle) drawContext.transform).translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // The finished bitmap gets prepareToDraw, then it is published through
                            // imageRef to the cached op along with the bounds, size and tint.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = cacheDraw.drawWithCache(new CachedImageDrawOp(bounds, imageRef, imageSize, tint, 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidBrush brush = borderState.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // For a simple rounded rectangle, only the top-left radius is passed on,
                        // together with the inset geometry and a stroke of the clamped width.
                        if (RoundRectUtils.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            Stroke stroke = new Stroke(min, 0.0F, 0, 0, 30);
                            result = cacheDraw.drawWithCache(new RoundRectBorderDrawOp(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                        } else {
                            if (borderState.cache == null) {
                                borderState.cache = new BorderCache();
                            }
                            BorderCache cache = borderState.cache;
                            cache.getClass();
                            DrawPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathFactory.create();
                                cache.path = borderPath;
                            }
                            borderPath.reset();
                            DrawPath.addRoundRect(borderPath, roundRect);
                            // Unless filling, an inner rounded rect is built. It is inset by the
                            // stroke on every side, and each corner radius is shrunk by the
                            // stroke; the result is combined with the outer path. For example, a
                            // 50×20 rect with stroke 2 gives an inner rect from (2,2) to (48,18).
                            // The inner path is not cached.
                            if (!fillArea) {
                                DrawPath innerPath = PathFactory.create();
                                float innerRight = roundRect.width() - min;
                                float innerBottom = roundRect.height() - min;
                                long topLeftRadius = CornerUtils.shrink(min, roundRect.topLeftRadius);
                                long topRightRadius = CornerUtils.shrink(min, roundRect.topRightRadius);
                                long bottomLeftRadius = CornerUtils.shrink(min, roundRect.bottomLeftRadius);
                                long bottomRightRadius = CornerUtils.shrink(min, roundRect.bottomRightRadius);
                                DrawPath.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            result = cacheDraw.drawWithCache(new DrawDispatcher(9, borderPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidBrush brush = borderState.brush;
                        // Filling draws the full size at the origin; stroking uses the half-stroke
                        // offset and inset size, such as (2,2) and 96×36 for 100×40 with stroke 4.
                        long offset = fillArea ? 0L : topLeft;
                        long size = fillArea ? cacheDraw.params.getSize() : borderSize;
                        DrawStyle drawStyle = fillArea ? FillStyle.INSTANCE : new Stroke(min, 0.0F, 0, 0, 30);
                        result = cacheDraw.drawWithCache(new RectBorderDrawOp(brush, offset, size, drawStyle));
                    } else {
                        // Any other outline type goes to ErrorUtils.noMatch, and result is null if
                        // that call returns.
                        ErrorUtils.noMatch();
                        result = null;
                    }
                } else {
                    result = cacheDraw.drawWithCache(new FallbackDrawOp(2));
                }
                return result;
            }
            case 12:
                HttpRequest httpRequest = (HttpRequest) this.target;
                Throwable cause = (Throwable) p1;
                ((ResultSink) httpRequest.continuation).complete(null);
                return unit;
            case 13:
                ClosableResource closableResource = (ClosableResource) this.target;
                Throwable closeCause = (Throwable) p1;
                // Closes the resource with a null cause, whatever throwable was passed in.
                closableResource.close(null);
                return unit;
            case 14:
                PipController pipController = (PipController) this.target;
                ((Trigger) p1).getClass();
                pipController.getClass();
                float screenBrightnessSystem = -1.0f;
                try {
                    // The brightness setting is divided by 255.0, so 128 becomes about 0.502. If
                    // the setting is missing, the value stays -1.
                    screenBrightnessSystem = Settings.System.getInt(pipController.context.getContentResolver(), "screen_brightness") / 255.0f;
                } catch (Settings.SettingNotFoundException unused) {
                }
                // The listener receives the controller and the brightness that was just read, or
                // -1.
                return new BrightnessListener(pipController, screenBrightnessSystem);
            case 15:
                ((FloatState) this.target).setValue(((Float) p1).floatValue());
                return unit;
            case 16:
                LongState longState = (LongState) this.target;
                // Unboxes the Long, so a null argument throws NullPointerException before the
                // state is written.
                long longValue = (Long) p1;
                int constant = StateConstants.value;
                longState.setValue(longValue);
                return unit;
            case 17:
                ChannelInfo3 channelInfo3 = (ChannelInfo3) this.target;
                ChannelEntity channelEntity2 = (ChannelEntity) p1;
                channelEntity2.getClass();
                // Builds a key of the form prefix:name; prefix "ch" and name "news" give
                // "ch:news".
                return channelInfo3.prefix + ":" + channelEntity2.name;
            case 18:
                Player player = (Player) this.target;
                float floatValue = ((Float) p1).floatValue();
                if (player != null) {
                    ((ExoPlayerImpl) player).seekTo(5, (long) floatValue);
                }
                return unit;
            case 20:
                JsonDecoder jsonDecoder = (JsonDecoder) this.target;
                String str = (String) p1;
                str.getClass();
                // Pairs the key with the value json.opt returns for that key.
                return new PairedItem(str, jsonDecoder.json.opt(str));
            case 21:
                StreamState streamState = (StreamState) this.target;
                IOException exception = (IOException) p1;
                // Any IOException passed in marks the stream closed; the exception itself is not
                // inspected.
                streamState.closed = true;
                return unit;
            case 22:
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
                ((Map) p1).getClass();
                // The Play event is sent only when an analytics entry named "Play" exists, with
                // fixed InstanceID "0" and Speed "1". The map argument is only null-checked.
                Analytics analytics = analyticsHolder.get("Play");
                if (analytics != null) {
                    TestTagModifier.send(
                            analytics,
                            Maps.mapOf(new PairedItem("InstanceID", "0"), new PairedItem("Speed", "1")),
                            null,
                            14);
                }
                return unit;
            case 23:
                DragState dragState = (DragState) this.target;
                DragEvent dragEvent = (DragEvent) p1;
                long jPackedDelta = GestureMath.packedDelta(dragEvent, false);
                int trackWidth = dragState.width;
                FloatState valueState = (FloatState) dragState.value;
                float currentValue = valueState.getValue();
                // The x delta over the track width is doubled and added to the current value, then
                // clamped to [-1, 1]. For example, +50px on a 200px track adds 0.5.
                valueState.setValue(MathUtils.clamp(
                        Float.intBitsToFloat((int) (jPackedDelta >> 32)) / trackWidth * 2.0f + currentValue,
                        -1.0f, 1.0f));
                // The event is consumed after the update.
                dragEvent.consume();
                return unit;
            case 24:
                FlingFunction flingFunction = (FlingFunction) this.target;
                DragEvent dragEvent2 = (DragEvent) p1;
                // Passes the event and its x delta (the high 32 bits of the packed delta) to the
                // fling function, then consumes the event.
                flingFunction.invoke(dragEvent2, Float.intBitsToFloat((int) (GestureMath.packedDelta(dragEvent2, false) >> 32)));
                dragEvent2.consume();
                return unit;
            case 25:
                Scheduler scheduler = (Scheduler) this.target;
                long nanos = ((TimeStamp) p1).nanos;
                // The handler's action is read at call time, and it receives the timestamp's
                // nanoseconds rewrapped as Timestamped.
                Function1 function1 = scheduler.handler.action;
                function1.invoke(new Timestamped(nanos));
                return unit;
            case 26: {
                EditCommand editCommand = (EditCommand) this.target;
                EditCommand editCommand2 = (EditCommand) p1;
                // Formats one line of a command log. The captured command is marked " > " and
                // every other command gets three spaces, so the columns line up.
                String str2 = editCommand == editCommand2 ? " > " : "   ";
                StringBuilder builder;
                int cursorPosition;
                String format;
                if (editCommand2 instanceof TextInput) {
                    // Text commands report only the text length and new cursor position, never the
                    // text itself.
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    TextInput textInput = (TextInput) editCommand2;
                    builder.append(textInput.text.value.length());
                    builder.append(", newCursorPosition=");
                    cursorPosition = textInput.newCursorPosition;
                    format = TextFormat.closeWith(builder, cursorPosition, ')');
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composingText = (SetComposingTextCommand) editCommand2;
                    builder.append(composingText.text.value.length());
                    builder.append(", newCursorPosition=");
                    cursorPosition = composingText.newCursorPosition;
                    format = TextFormat.closeWith(builder, cursorPosition, ')');
                } else if (editCommand2 instanceof ComposingCommand) {
                    format = ((ComposingCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingTextCommand) {
                    format = ((DeleteSurroundingTextCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingCodePointsCommand) {
                    format = ((DeleteSurroundingCodePointsCommand) editCommand2).toString();
                } else if (editCommand2 instanceof SetCursorCommand) {
                    format = ((SetCursorCommand) editCommand2).toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    format = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    format = "DeleteAllCommand()";
                } else {
                    // An unrecognised subclass is shown by its Kotlin simple name, or by a fixed
                    // placeholder when the name is null, as it is for anonymous classes.
                    Class commandClass = editCommand2.getClass();
                    String simpleName = KotlinReflection.factory.getOrCreateKotlinClass(commandClass).getSimpleName();
                    format = "Unknown EditCommand: "
                            .concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return str2.concat(format);
            }
            case 28:
                ManifestOwner manifestOwner = (ManifestOwner) this.target;
                ManifestEntry manifestEntry = (ManifestEntry) p1;
                manifestEntry.getClass();
                String entryName = manifestEntry.name;
                String entryValue = manifestEntry.value;
                // Wraps the entry's name and value in a ManifestRecord whose first field is the
                // fixed string "manifest", owned by the captured owner.
                return new ManifestRecord("manifest", entryName, entryValue, null, manifestOwner);
            default:
                LookupOwner lookupOwner = (LookupOwner) this.target;
                ItemHolder itemHolder = (ItemHolder) p1;
                itemHolder.getClass();
                LookupItem lookupItem = itemHolder.item;
                // Looks up the holder's item by its key in the owner's lookup and combines the
                // item and the result with LookupResults.of.
                return LookupResults.of(lookupItem, lookupOwner.lookup.find(lookupItem.key));
        }
    }

    /**
     * Behaves the same as the three-argument constructor, but takes the target first.
     */
    public /* synthetic */ InvokeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
