/*
 * Builds focus-reactive cards for playlists and channel guide entries, plus small text helpers for
 * playlist labels, durations, categories and clock times. animatedFocusCard is the shared building
 * block: playlistCard and epgItemCard configure it, and epgItemSummary and epgItemHighlight call
 * epgItemCard with portrait fixed to false or true. Each drawing method packs per-argument change
 * flags into dirty, lets composer.r0 decide whether to run the body, fills defaulted arguments
 * from the defaults mask, and stores an object holding its arguments on the scope returned by
 * composer.D. The helpers at the end are plain functions with no shared state.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlaylistComponentsKt {

    /**
     * Built once from NoArgLambda(29); animatedFocusCard reads it through composer.m and casts the
     * result to wa3 for its focus handler.
     */
    public static final q48 localDefaults;

    public static final tz6 ipAddressPattern;
    /**
     * Case-insensitive: a word boundary, an http, https, rtmp or rtsp scheme, "://", then every
     * following non-whitespace character.
     */
    public static final tz6 urlPattern;

    static {
        NoArgLambda defaultValue = new NoArgLambda(29);
        localDefaults = new q48(defaultValue);
        ipAddressPattern = new tz6("(?<![\\w.])\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d+)?(?![\\w.])");
        urlPattern = new tz6("(?i)\\b(?:https?|rtmp|rtsp)://\\S+");
    }

    /**
     * Bits of defaults mark parameters by position: 4 shape, 8 focusedScale, 0x10 showBorder, 0x40
     * focusedBackgroundColor, 0x80 interactionSource, 0x100 onLongClick, 0x200 onFocused, 0x400
     * contentDescription. The defaults are an 8.0F shape, scale 1.06, border on, the unfocused
     * background, no source, no long-click, a remembered NoArgLambda(28) and no description.
     */
    public static final void animatedFocusCard(Function0 onClick, z45 modifier, hq7 shape, float focusedScale, boolean showBorder,
            long backgroundColor, long focusedBackgroundColor, hb3 interactionSource, Function0 onLongClick, Function0 onFocused,
            String contentDescription, tb1 content, ae1 parentComposer, int changed, int changed1, int defaults) {
        // Calling getClass on a null onClick throws NullPointerException before the composer is
        // touched.
        onClick.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(-1504821765);
        int dirty;
        // Each argument owns a 3-bit slot in dirty, starting at bit 1 for the first; 4 marks it as
        // differing from the previous call, 2 as the same, and nonzero bits from the caller are
        // kept instead of asking the composer.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        hq7 actualShape;
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                actualShape = shape;
                if (composer.g(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                actualShape = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            actualShape = shape;
        }
        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            // A defaulted argument gets both low bits of its slot, so it is never treated as
            // changed.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(focusedScale) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        if (borderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showBorder) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(backgroundColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // A defaulted focusedBackgroundColor records 'same' without querying the composer,
            // since it will be copied from backgroundColor.
            dirty |= (defaults & 0x40) == 0 && composer.f(focusedBackgroundColor) ? 1048576 : 524288;
        }
        int sourceDefault = defaults & 0x80;
        if (sourceDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(interactionSource) ? 8388608 : 4194304;
        }
        int longClickDefault = defaults & 0x100;
        if (longClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onLongClick) ? 67108864 : 33554432;
        }
        int focusedDefault = defaults & 0x200;
        if (focusedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onFocused) ? 536870912 : 268435456;
        }
        // dirty already holds ten slots in bits 1 to 30, so contentDescription and content get
        // their slots in dirty1 instead.
        int descriptionDefault = defaults & 0x400;
        int dirty1;
        if (descriptionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(contentDescription) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.i(content) ? 32 : 16;
        }
        hb3 actualSource;
        Function0 actualOnLongClick;
        Function0 actualOnFocused;
        String actualDescription;
        // The second argument to r0 is false only when every slot reports 'same' and bit 0 is
        // clear; for example, all ten slots at 2 give exactly 0x12492492 under the mask. When r0
        // returns false, the else branch calls u0 and keeps the incoming arguments.
        if (composer.r0(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.w0();
            qd8 empty = zd1.a;
            // With bit 0 of changed set and P false, default resolution is skipped; the defaulted
            // shape and focused-background slots are still cleared so they do not report a change.
            if ((changed & 1) != 0 && !composer.P()) {
                composer.u0();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                actualSource = interactionSource;
                actualOnLongClick = onLongClick;
                actualOnFocused = onFocused;
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                actualDescription = contentDescription;
            } else {
                // Each defaulted argument is replaced here; the 0L, 0.0F or null placeholders a
                // caller passes for defaulted slots never reach the drawing code.
                if ((defaults & 4) != 0) {
                    actualShape = x67.a(8.0F);
                    dirty &= ~0x380;
                }
                if (scaleDefault != 0) {
                    focusedScale = 1.06F;
                }
                if (borderDefault != 0) {
                    showBorder = true;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    // Copying backgroundColor means a card with this default keeps the same colour
                    // when focused.
                    focusedBackgroundColor = backgroundColor;
                }
                if (sourceDefault != 0) {
                    actualSource = null;
                } else {
                    actualSource = interactionSource;
                }
                if (longClickDefault != 0) {
                    actualOnLongClick = null;
                } else {
                    actualOnLongClick = onLongClick;
                }
                if (focusedDefault != 0) {
                    // m0 returns the next remembered slot; the zd1.a sentinel means nothing is
                    // stored yet, so a value is built and saved with P0. The same pattern recurs
                    // for each remembered object below.
                    Object remembered = composer.m0();
                    if (remembered == empty) {
                        remembered = new NoArgLambda(28);
                        composer.P0(remembered);
                    }
                    actualOnFocused = (Function0) remembered;
                } else {
                    actualOnFocused = onFocused;
                }
                if (descriptionDefault != 0) {
                    actualDescription = null;
                } else {
                    actualDescription = contentDescription;
                }
            }
            // Closes the group opened by w0, after every default has been resolved.
            composer.w();
            // The boolean focus state is created once with bf5.t(false) and read below for scale,
            // layering, colour, border and the content callback.
            Object rememberedFocus = composer.m0();
            if (rememberedFocus == empty) {
                rememberedFocus = bf5.t(Boolean.FALSE);
                composer.P0(rememberedFocus);
            }
            t38 focused = (y95) rememberedFocus;
            wa3 focusManager = (wa3) composer.m(PlaylistComponentsKt.localDefaults);
            hb3 source;
            // Without a caller's source, one is taken from the remembered slot or from zo5.b; D0
            // and v(false) wrap each branch in its own keyed group.
            if (actualSource == null) {
                composer.D0(724007818);
                Object rememberedSource = composer.m0();
                source = (hb3) (rememberedSource == empty ? zo5.b(composer) : rememberedSource);
                composer.v(false);
            } else {
                composer.D0(1270280522);
                composer.v(false);
                source = actualSource;
            }
            // Long-press and key-down flags are remembered separately and shared by both the focus
            // handler and the key handler built below.
            Object rememberedLongPress = composer.m0();
            if (rememberedLongPress == empty) {
                rememberedLongPress = bf5.t(Boolean.FALSE);
                composer.P0(rememberedLongPress);
            }
            y95 longPressState = (y95) rememberedLongPress;
            Object rememberedKeyDown = composer.m0();
            if (rememberedKeyDown == empty) {
                rememberedKeyDown = bf5.t(Boolean.FALSE);
                composer.P0(rememberedKeyDown);
            }
            y95 keyDownState = (y95) rememberedKeyDown;
            // The animation target is focusedScale while focused and 1.0 otherwise, labelled
            // "cfocus"; its current value scales both axes in yb4.R.
            t38 scale = fk.b(((Boolean) focused.getValue()).booleanValue() ? focusedScale : 1.0F, null, "cfocus", composer, 3072, 22);
            // A focused card passes 1.0 to aq9 and an unfocused one 0.0, so the focused card is
            // layered above its neighbours.
            float zIndex = !((Boolean) focused.getValue()).booleanValue() ? 0.0F : 1.0F;
            z45 layered = modifier.O(new aq9(zIndex));
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The scaled modifier is clipped by yu1.x to actualShape and given
            // focusedBackgroundColor while focused, backgroundColor otherwise.
            z45 styled = kv.D(yu1.x(yb4.R(layered, scaleValue, scaleValue), actualShape),
                    ((Boolean) focused.getValue()).booleanValue() ? focusedBackgroundColor : backgroundColor, l44.W);
            z45 border = w45.c;
            // The 2.0F ACCENT border in actualShape is added only when showBorder is on and the
            // card is focused; otherwise border stays w45.c.
            if (showBorder && (Boolean) focused.getValue()) {
                border = qt7.q(border, 2.0F, ColorValues.ACCENT, actualShape);
            }
            z45 withSource = ay.w(styled.O(border), source);
            // The handler is rebuilt when focusManager or source differ or when onFocused's slot
            // reads 4, since 0x20000000 is 4 shifted into slot 9; otherwise the remembered one is
            // reused.
            boolean focusInputsChanged = composer.i(focusManager) | composer.g(source) | (dirty & 0x70000000) == 536870912;
            Object focusHandler = composer.m0();
            if (focusInputsChanged || focusHandler == empty) {
                focusHandler = new ExtensionSettingsLambda(focusManager, source, actualOnFocused, focused, keyDownState, longPressState, 4);
                composer.P0(focusHandler);
            }
            z45 withFocus = i67.O(withSource, (Function1) focusHandler);
            int onClickBits = dirty & 0xe;
            // The key handler is rebuilt when onLongClick's slot (0x4000000, 4 in slot 8) or
            // onClick's slot reads 4.
            int keyInputsChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (onClickBits == 4 ? 1 : 0);
            Object keyHandler = composer.m0();
            if (keyInputsChanged != 0 || keyHandler == empty) {
                keyHandler = new TaskDispatchLambda(actualOnLongClick, onClick, keyDownState, longPressState, 5);
                composer.P0(keyHandler);
            }
            z45 withKeys = ef0.H(withFocus, (Function1) keyHandler);
            // Semantics depend only on onClick and contentDescription, the latter checked in slot
            // 0 of dirty1.
            int semanticsInputsChanged = (onClickBits == 4 ? 1 : 0) | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object semantics = composer.m0();
            if (semanticsInputsChanged != 0 || semantics == empty) {
                semantics = new TextStyleBuilder(actualDescription, onClick, 1);
                composer.P0(semantics);
            }
            z45 boxModifier = qt7.A(oi7.b(withKeys, false, (Function1) semantics), false, 3);
            qw4 measurePolicy = n90.d(fj2.f, false);
            // A layout node is emitted: the composite key, local map and materialized modifier are
            // gathered before H0 starts the node.
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 localMap = composer.o();
            z45 materialized = h68.n0(composer, boxModifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            composer.H0();
            // While S is set a new node is created from sd1.b; otherwise S0 reuses the existing
            // one.
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            // The measure policy, local map, key hash and modifier are written in this order after
            // the node exists.
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, localMap);
            Integer hashKey = compositeKeyHash;
            fk5.q(composer, sd1.g, hashKey);
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, materialized);
            Boolean value = (Boolean) focused.getValue();
            value.getClass();
            // content's slot sits at bits 4 to 6 of dirty1; shifting by 3 and masking 0x380 moves
            // it to the third argument's slot, and 6 marks the first argument as unchanging.
            Integer contentChanged = dirty1 << 3 & 0x380 | 6;
            content.invoke(z90.a, value, composer, contentChanged);
            // v(true) closes the node opened by H0.
            composer.v(true);
        } else {
            composer.u0();
            actualSource = interactionSource;
            actualOnFocused = onFocused;
            actualOnLongClick = onLongClick;
            actualDescription = contentDescription;
        }
        // D returns null when there is no scope; otherwise the stored object keeps the resolved
        // source, callbacks and description together with the original flags.
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new AnimatedFocusCardUpdate(onClick, modifier, actualShape, focusedScale, showBorder, backgroundColor,
                    focusedBackgroundColor, actualSource, actualOnLongClick, actualOnFocused, actualDescription, content, changed,
                    changed1, defaults);
        }
    }

    /**
     * Defaults bits: 8 selected (false), 0x10 height (28.0F), 0x20 fontSize (wf5.l(13)), 0x40
     * interactionSource (null), 0x80 onFocused (remembered NoArgLambda(28)), 0x100 accentColor
     * (null), 0x200 highlighted (false).
     */
    public static final void playlistCard(String name, Function0 onClick, z45 modifier, boolean selected, float height, long fontSize,
            hb3 interactionSource, Function0 onFocused, w71 accentColor, boolean highlighted, ae1 parentComposer, int changed,
            int defaults) {
        // Both getClass calls throw NullPointerException on a null name or onClick.
        name.getClass();
        onClick.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(840249518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(height) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.f(fontSize) ? 131072 : 65536;
        }
        int sourceDefault = defaults & 0x40;
        hb3 actualSource;
        if (sourceDefault != 0) {
            dirty |= 0x180000;
            actualSource = interactionSource;
        } else if ((0x180000 & changed) == 0) {
            actualSource = interactionSource;
            dirty |= composer.g(interactionSource) ? 1048576 : 524288;
        } else {
            actualSource = interactionSource;
        }
        int focusedDefault = defaults & 0x80;
        if (focusedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onFocused) ? 8388608 : 4194304;
        }
        int accentDefault = defaults & 0x100;
        if (accentDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(accentColor) ? 67108864 : 33554432;
        }
        int highlightedDefault = defaults & 0x200;
        if (highlightedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(highlighted) ? 536870912 : 268435456;
        }
        boolean highlightedValue = false;
        boolean actualHighlighted;
        Function0 actualOnFocused;
        w71 actualAccent;
        // The mask covers ten slots; only when all report 'same' and bit 0 is clear may r0 skip
        // the card.
        if (composer.r0(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (heightDefault != 0) {
                height = 28.0F;
            }
            if (fontSizeDefault != 0) {
                fontSize = wf5.l(13);
            }
            // accentColor is null unless the caller supplied it, and highlighted stays false
            // unless supplied.
            actualAccent = null;
            if (sourceDefault != 0) {
                actualSource = null;
            }
            if (focusedDefault != 0) {
                Object remembered = composer.m0();
                if (remembered == zd1.a) {
                    remembered = new NoArgLambda(28);
                    composer.P0(remembered);
                }
                actualOnFocused = (Function0) remembered;
            } else {
                actualOnFocused = onFocused;
            }
            if (accentDefault == 0) {
                actualAccent = accentColor;
            }
            if (highlightedDefault == 0) {
                highlightedValue = highlighted;
            }
            actualHighlighted = highlightedValue;
            // The corner passed to x67.a is half the height, for example 14.0F for the 28.0F
            // default. Background priority is highlighted (w71.h), then selected, then the plain
            // card colour, and the focus colour is ACCENT. The flags move slots: dirty>>3 & 0xe
            // puts onClick's slot into slot 0, 0x186c00 fixes scale, border and focus colour,
            // dirty<<3 moves the source slot 6 to 7, dirty<<6 moves onFocused slot 7 to 9, name's
            // slot becomes the description's slot in the second word, and 256 defaults
            // onLongClick.
            animatedFocusCard(onClick, qv7.e(modifier, height), x67.a(height / 2.0F), 1.04F, false,
                    highlightedValue ? w71.h : selected ? ColorValues.CARD_SELECTED : ColorValues.CARD_BACKGROUND,
                    ColorValues.ACCENT, actualSource, null, actualOnFocused, name,
                    h68.u0(1920770257, composer, new PlaylistCardContent(actualAccent, selected, name, fontSize, actualHighlighted)),
                    composer, dirty >> 3 & 0xe | 0x186c00 | 0x1c00000 & dirty << 3 | 0x70000000 & dirty << 6, dirty & 0xe | 0x30,
                    256);
        } else {
            // Skipped: the raw arguments are stored so the restart object receives what the caller
            // passed.
            composer.u0();
            actualHighlighted = highlighted;
            actualOnFocused = onFocused;
            actualAccent = accentColor;
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new PlaylistCardUpdate(name, onClick, modifier, selected, height, fontSize, actualSource, actualOnFocused,
                    actualAccent, actualHighlighted, changed, defaults);
        }
    }

    /**
     * Defaults bits: 2 modifier (w45.c), 4 fontSize (wf5.l(13)), 8 color (BLACK), 0x10 fontWeight
     * (jd3.z), 0x20 maxLines (1); text is always required.
     */
    public static final void subtitleText(String text, z45 modifier, long fontSize, long color, jd3 fontWeight, int maxLines,
            ae1 parentComposer, int changed, int defaults) {
        text.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(492153090);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        z45 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        int weightDefault = defaults & 0x10;
        if (weightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(fontWeight) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 131072 : 65536;
        }
        jd3 actualWeight;
        // 0x12493 covers bit 0 and the six 'same' bits; 74898 is 0x12492, so every slot must read
        // 'same' with bit 0 clear for r0 to be allowed to skip.
        if (composer.r0(dirty & 1, (dirty & 0x12493) != 74898)) {
            if (modifierDefault != 0) {
                actualModifier = w45.c;
            }
            if (fontSizeDefault != 0) {
                fontSize = wf5.l(13);
            }
            if (colorDefault != 0) {
                color = ColorValues.BLACK;
            }
            if (weightDefault != 0) {
                actualWeight = jd3.z;
            } else {
                actualWeight = fontWeight;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            // The font family is always DefaultFonts.DEFAULT; callers cannot override it.
            kc3 fontFamily = DefaultFonts.DEFAULT;
            wf5.g(fontSize);
            // Line height is 1.25 times the font size, keeping its unit type
            long lineHeight = wf5.m(tn8.c(fontSize) * 1.25F, 0xff00000000L & fontSize);
            // The shifts repack this method's slots into rm8.b's parameter order; dirty>>6 &
            // 0x1c00 moves the maxLines slot from 0x70000 into rm8.b's second flags word.
            int shifted = dirty << 3;
            rm8.b(text, actualModifier, color, fontSize, actualWeight, fontFamily, 0L, lineHeight, 2, false, maxLines, 0, null, null,
                    composer, dirty & 0x7e | dirty >> 3 & 0x380 | shifted & 0x1c00 | shifted & 0x70000,
                    dirty >> 6 & 0x1c00 | 0x30, 119696);
        } else {
            composer.u0();
            actualWeight = fontWeight;
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new SubtitleTextUpdate(text, actualModifier, fontSize, color, actualWeight, maxLines, changed, defaults);
        }
    }

    /**
     * Shows logoUrl as an image inside a box aligned by fj2.z, or a 28.0F placeholder icon tinted
     * SECONDARY when there is no usable URL. Only defaults bit 4, crop (false), has a default.
     */
    public static final void emptyStateMessage(int changed, int defaults, ae1 parentComposer, z45 modifier, String logoUrl,
            boolean crop) {
        ii3 composer = (ii3) parentComposer;
        composer.F0(-182312790);
        // logoUrl's slot is always asked of the composer, whatever bits the caller passed in
        // changed.
        int dirty = (composer.g(logoUrl) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int cropDefault = defaults & 4;
        if (cropDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(crop) ? 256 : 128;
        }
        // With three slots, 'all same' is 0x92: 2 for logoUrl, 16 for modifier, 128 for crop. Any
        // other pattern, or bit 0 set, lets the body run.
        if (composer.r0(dirty & 1, (dirty & 0x93) != 146)) {
            if (cropDefault != 0) {
                crop = false;
            }
            qw4 measurePolicy = n90.d(fj2.z, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 localMap = composer.o();
            z45 materialized = h68.n0(composer, modifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, localMap);
            Integer hashKey = compositeKeyHash;
            fk5.q(composer, sd1.g, hashKey);
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, materialized);
            // A null URL, or one v58.a0 rejects, falls through to the icon; the two branches use
            // distinct D0 keys so switching between them replaces the content.
            if (logoUrl != null && !v58.a0(logoUrl)) {
                composer.D0(1087907926);
                // crop chooses pl1.a, otherwise pl1.b, for the image's scaling.
                qd8 contentScale = crop ? pl1.a : pl1.b;
                ei5.a(logoUrl, null, qv7.c, contentScale, composer, dirty & 0xe | 0x1b0, 4024);
                composer.v(false);
            } else {
                // No logo: show a placeholder icon instead
                composer.D0(1087796016);
                dx3 icon = oz7.s();
                long tint = ColorValues.SECONDARY;
                tv3.a(icon, qv7.k(w45.c, 28.0F), tint, composer, 3504);
                composer.v(false);
            }
            composer.v(true);
        } else {
            composer.u0();
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new DispatchingContent(logoUrl, modifier, crop, changed, defaults);
        }
    }

    /**
     * Lays out a card, a 5.0F spacer, the channel name and an optional second line inside a d91.a
     * layout node; portrait chooses the card's aspect ratio and how many lines the name may take.
     */
    public static final void epgItemCard(ChannelEntity channel, boolean portrait, ProgramEntry2 program, Function0 onClick,
            z45 modifier, boolean selected, Function0 onLongClick, Function0 onFocused, ae1 parentComposer, int changed) {
        channel.getClass();
        onClick.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(1031390541);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.g(channel) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.h(portrait) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.g(program) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyBase |= composer.h(selected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.i(onLongClick) ? 1048576 : 524288;
        }
        // onFocused's slot is added last, and slot 8 is always given both low bits.
        int dirty = ((0xc00000 & changed) == 0 ? dirtyBase | (composer.i(onFocused) ? 8388608 : 4194304) : dirtyBase) | 0x6000000;
        // 0x2492493 covers nine slots plus bit 0; 38347922 is 0x2492492, the 'all same' pattern.
        if (composer.r0(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // This focus state is separate from the one inside animatedFocusCard; it drives the
            // channel name's colour below.
            Object rememberedFocus = composer.m0();
            qd8 empty = zd1.a;
            if (rememberedFocus == empty) {
                rememberedFocus = bf5.t(Boolean.FALSE);
                composer.P0(rememberedFocus);
            }
            y95 focused = (y95) rememberedFocus;
            e91 measurePolicy = d91.a(h68.i, fj2.H, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 localMap = composer.o();
            z45 materialized = h68.n0(composer, modifier);
            td1.g.getClass();
            bf1 nodeFactory = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(nodeFactory);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, localMap);
            Integer hashKey = compositeKeyHash;
            fk5.q(composer, sd1.g, hashKey);
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, materialized);
            w67 cardShape = x67.a(10.0F);
            long cardBackground = w71.h;
            String cardDescription = channel.name;
            w45 emptyModifier = w45.c;
            // The ratio passed to j59.k is 0.6666667 in portrait and 1.6 otherwise, on a modifier
            // filled to 1.0F by qv7.c.
            z45 sized = j59.k(qv7.c(emptyModifier, 1.0F), portrait ? 0.6666667F : 1.6F);
            // The tracker is built once and never rebuilt, because the remembered focused state it
            // receives never changes identity.
            Object focusTracker = composer.m0();
            if (focusTracker == empty) {
                focusTracker = new StateFlagLambda(6, focused);
                composer.P0(focusTracker);
            }
            z45 cardModifier = i67.O(sized, (Function1) focusTracker);
            // 0x800000 is 4 in onFocused's slot 7, so the wrapping callback is rebuilt only when
            // onFocused changed.
            int focusedChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object focusCallback = composer.m0();
            if (focusedChanged != 0 || focusCallback == empty) {
                focusCallback = new StateCallbackLambda(onFocused, focused, 5);
                composer.P0(focusCallback);
            }
            // Defaults 88 is 0x58: focusedScale, showBorder and focusedBackgroundColor fall back,
            // so 0.0F, false and 0L become 1.06, a focus border and w71.h. The name doubles as the
            // content description, and dirty>>9 & 0xe moves onClick's slot 3 into slot 0.
            animatedFocusCard(onClick, cardModifier, cardShape, 0.0F, false, cardBackground, 0L, null, onLongClick,
                    (Function0) focusCallback, cardDescription,
                    h68.u0(305596710, composer, new EpgItemCardContent(channel, portrait, selected, program)), composer,
                    dirty >> 9 & 0xe | 0x30000 | dirty >> 3 & 0x1c00000 | dirty << 6 & 0xe000000, 48, 88);
            ia9.a(composer, qv7.e(emptyModifier, 5.0F));
            String channelName = channel.name;
            long nameSize = wf5.l(12);
            jd3 nameWeight = jd3.A;
            // Defaults 2 leaves only modifier to default; the name is ACCENT while focused, w71.e
            // otherwise, and may wrap to two lines only in portrait.
            subtitleText(channelName, null, nameSize, ((Boolean) focused.getValue()).booleanValue() ? ColorValues.ACCENT : w71.e,
                    nameWeight, portrait ? 2 : 1, composer, 24960, 2);
            String programTitle;
            // programTitle ends up null for a missing program, a null title or one v58.a0 rejects.
            if (program == null || (programTitle = program.title) == null || v58.a0(programTitle)) {
                programTitle = null;
            }
            if (programTitle != null) {
                composer.D0(1921373997);
                // Defaults 50 is 0x32, so modifier, weight and maxLines default: the 0 passed for
                // maxLines becomes 1 and the null weight becomes jd3.z.
                subtitleText(programTitle, null, wf5.l(11), ColorValues.ACCENT, null, 0, composer, 3456, 50);
                composer.v(false);
            } else if (!portrait && !v58.a0(channel.category)) {
                composer.D0(1921377178);
                subtitleText(channel.category, null, wf5.l(11), ColorValues.SECONDARY, null, 0, composer, 3456, 50);
                composer.v(false);
            } else {
                // An empty keyed group keeps the group structure consistent when no second line is
                // shown.
                composer.D0(-566786849);
                composer.v(false);
            }
            composer.v(true);
        } else {
            composer.u0();
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new EpgItemCardUpdate(channel, portrait, program, onClick, modifier, selected, onLongClick, onFocused, changed);
        }
    }

    /**
     * Landscape wrapper over epgItemCard; only defaults bit 0x40 (onFocused) is honoured, and
     * channel is not null-checked here.
     */
    public static final void epgItemSummary(ChannelEntity channel, ProgramEntry2 program, Function0 onClick, z45 modifier,
            boolean selected, Function0 onLongClick, Function0 onFocused, ae1 parentComposer, int changed, int defaults) {
        onClick.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(-2136276328);
        // Most slots are computed from the composer and ORed onto changed; modifier's slot is not
        // computed here.
        int dirtyBase = changed | (composer.g(channel) ? 4 : 2) | (composer.g(program) ? 32 : 16) | (composer.i(onClick) ? 256 : 128)
                | (composer.h(selected) ? 16384 : 8192) | (composer.i(onLongClick) ? 131072 : 65536);
        int focusedDefault = defaults & 0x40;
        int dirty;
        Function0 actualOnFocused;
        if (focusedDefault != 0) {
            dirty = dirtyBase | 0x180000;
            actualOnFocused = onFocused;
        } else {
            actualOnFocused = onFocused;
            dirty = dirtyBase | (composer.i(onFocused) ? 1048576 : 524288);
        }
        // The mask covers slots 0 to 5 and bit 0; 599186 is 0x92492, the 'all same' pattern.
        if (composer.r0(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (focusedDefault != 0) {
                Object remembered = composer.m0();
                if (remembered == zd1.a) {
                    remembered = new NoArgLambda(28);
                    composer.P0(remembered);
                }
                actualOnFocused = (Function0) remembered;
            }
            // Because epgItemCard has portrait at index 1, every later slot shifts up one
            // position: program 0x70 becomes 0x380, onClick 0x380 becomes 0x1c00 and onFocused
            // 0x380000 becomes 0x1c00000. 0x30 and 0x6000 fix the portrait and modifier slots.
            int shifted = dirty << 3;
            epgItemCard(channel, false, program, onClick, modifier, selected, onLongClick, actualOnFocused, composer,
                    dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | 0x6000 | 0x70000 & shifted | 0x380000 & shifted
                            | shifted & 0x1c00000);
        } else {
            composer.u0();
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new EpgItemSummaryUpdate(channel, program, onClick, modifier, selected, onLongClick, actualOnFocused, changed,
                    defaults);
        }
    }

    /**
     * Portrait wrapper over epgItemCard with no programme and selected false; only defaults bit
     * 0x10 (onFocused) is honoured.
     */
    public static final void epgItemHighlight(ChannelEntity channel, Function0 onClick, z45 modifier, Function0 onLongClick,
            Function0 onFocused, ae1 parentComposer, int changed, int defaults) {
        channel.getClass();
        onClick.getClass();
        ii3 composer = (ii3) parentComposer;
        composer.F0(1500860037);
        int dirtyBase = changed | (composer.g(channel) ? 4 : 2) | (composer.i(onClick) ? 32 : 16) | (composer.i(onLongClick) ? 2048 : 1024);
        int focusedDefault = defaults & 0x10;
        int dirty;
        Function0 actualOnFocused;
        if (focusedDefault != 0) {
            dirty = dirtyBase | 0x6000;
            actualOnFocused = onFocused;
        } else {
            actualOnFocused = onFocused;
            dirty = dirtyBase | (composer.i(onFocused) ? 16384 : 8192);
        }
        // 9362 is 0x2492, the 'all same' pattern for slots 0 to 3 plus bit 0 under the mask.
        if (composer.r0(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (focusedDefault != 0) {
                Object remembered = composer.m0();
                if (remembered == zd1.a) {
                    remembered = new NoArgLambda(28);
                    composer.P0(remembered);
                }
                actualOnFocused = (Function0) remembered;
            }
            // 0x301b0 fixes the constant portrait, program and selected slots; onClick moves from
            // slot 1 to 3 by <<6, and onLongClick and onFocused move from slots 3 and 4 to 6 and 7
            // by <<9.
            int shifted = dirty << 9;
            epgItemCard(channel, true, null, onClick, modifier, false, onLongClick, actualOnFocused, composer,
                    dirty & 0xe | 0x301b0 | dirty << 6 & 0x1c00 | 0x6000 | 0x380000 & shifted | shifted & 0x1c00000);
        } else {
            composer.u0();
        }
        dx6 scope = composer.D();
        if (scope != null) {
            scope.d = new EpgItemHighlightUpdate(channel, onClick, modifier, onLongClick, actualOnFocused, changed, defaults);
        }
    }

    // Builds a display name from the playlist URL's host, falling back to a default label
    public static final String playlistDisplayName(String url, boolean xtream) {
        // host is url after x0 with "://" and A0 with '/', '?' and ':' applied in turn.
        String host = v58.A0(v58.A0(v58.A0(v58.x0(url, "://", url), '/'), '?'), ':');
        String displayName;
        // These labels are kept whenever no usable name can be derived from host.
        if (xtream) {
            displayName = "My Xtream TV";
        } else {
            displayName = "My playlist";
        }
        // Hosts that v58.a0 rejects or that ipAddressPattern matches through g keep the fallback
        // label.
        if (!v58.a0(host) && !ipAddressPattern.g(host)) {
            // The loop only looks for a first letter and returns at once; a host with no letters
            // keeps the fallback.
            for (int index = 0; index < host.length(); index++) {
                if (Character.isLetter(host.charAt(index))) {
                    String label = v58.j0(host, "www.");
                    // The label is cut before the first dot d0 reports; for example, d0 giving 7
                    // for example.tv leaves example.
                    int dotIndex = v58.d0(label, '.', 0, 6);
                    if (dotIndex != -1) {
                        label = label.substring(0, dotIndex);
                    }
                    // If y0 yields something v58.a0 rejects, the fallback label is kept.
                    String lastPart = v58.y0('.', label, label);
                    if (!v58.a0(lastPart)) {
                        displayName = lastPart;
                    }
                    if (displayName.length() > 0) {
                        char first = displayName.charAt(0);
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        // Only the first character is passed through t80.A with the default
                        // locale; the rest is kept as is.
                        return t80.A(first, locale) + displayName.substring(1);
                    }
                    return displayName;
                }
            }
        }
        return displayName;
    }

    /**
     * Negative input clamps to 0. For example, 3,725,000 ms is 3725 s, giving 1 hour, 2 minutes
     * and 5 seconds, so "1:02:05"; 65,000 ms gives "1:05". Hours are not padded, and leftover
     * milliseconds are dropped.
     */
    public static final String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /**
     * Maps the enum by ordinal: 0 gives "Live TV", 1 "Movies" and 2 "Series"; any other ordinal
     * calls rf0.f() and, if that returns, yields null.
     */
    public static final String categoryLabel(ChannelType type) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "Series";
                }
                rf0.f();
                return null;
            }
            return "Movies";
        }
        return "Live TV";
    }

    public static final String formatTime(long timeMillis) {
        // Style 3 is DateFormat.SHORT, so the result follows the default locale and time zone.
        String formatted = DateFormat.getTimeInstance(3).format(new Date(timeMillis));
        formatted.getClass();
        return formatted;
    }

    /**
     * Throws NullPointerException for a null program; start and end are each formatted by
     * formatTime and joined by zo5.g with a spaced en dash.
     */
    public static final String formatTimeRange(ProgramEntry2 program) {
        program.getClass();
        return zo5.g(formatTime(program.startTime), " \u2013 ", formatTime(program.endTime));
    }
}
