/*
 * Holds shared UI constants, a set of UI-building functions and three layout helpers. The static
 * initializer fills in colours, shapes, text styles, sizes and a 0.38 disabled opacity, many of
 * them aliases of each other, along with tb1 holders and colour-space tables. Each UI function
 * follows one pattern: it calls F0 with a fixed int, folds a two-way check per argument into a bit
 * mask, lets r0 decide from that mask whether the body runs or u0 is called, and then gives D()'s
 * non-null result a task object that carries its original arguments. The layout helpers place a
 * widget between its two anchors by a bias, write the new bounds and pass on to
 * ConstraintLayoutSolverCopy with level + 1; two of them first size the widget by its mode and
 * clamp it. resolveItemState turns a ContentSlot's flags into a PluginActionAvailability.
 */
package unnamed;
import android.content.res.Configuration;
import android.os.LocaleList;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every member is static, so all callers share one copy of each constant, holder and lock object.
 */
public abstract class UiToolkit {

    // Cached icon instances.
    public static dx3 cachedPrimaryIcon;
    public static dx3 cachedSecondaryIcon;
    public static dx3 cachedBlockIcon;
    public static final float[][] linearRgbToLmsMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsToLinearRgbMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Its Y component is 100, so these three values use a 0 to 100 scale rather than the 0 to 1
     * scale of the matrix rows below.
     */
    public static final float[] d65WhitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so an input of (1, 1, 1) gives Y = 1;
     * scale by 100 to compare with d65WhitePoint.
     */
    public static final float[][] srgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * These tb1 holders are built once in the static initializer below and shared by every caller.
     */
    public static final tb1 screenContent5;
    public static final tb1 iconContent1;
    public static final tb1 rowContent5;
    public static final tb1 rowContent6;
    public static final tb1 itemContent7;
    public static final tb1 itemContent8;
    public static final tb1 sectionContent7;
    public static final tb1 sectionContent8;
    public static final tb1 sectionContent9;
    public static final tb1 sectionContent27;
    public static final tb1 itemContent24;
    public static final tb1 sectionContent28;
    public static final tb1 itemContent25;
    public static final tb1 sectionContent29;
    public static final tb1 itemContent26;
    public static final p40 defaultConfig;
    public static final nq7 containerShape;
    public static final float containerHeight;
    public static final gw3 defaultSpec;
    public static final s81 containerColor;
    public static final nq7 flatShape;
    public static final s81 contentColor;
    public static final float disabledContentOpacity;
    public static final s81 disabledContentColor;
    public static final float disabledLabelOpacity;
    public static final s81 disabledLabelColor;
    public static final float disabledIconOpacity;
    public static final s81 disabledIconColor;
    public static final h69 labelTextStyle;
    public static final s81 supportingColor;
    public static final float oneLineHeight;
    public static final s81 leadingIconColor;
    public static final s81 trailingIconColor;
    public static final h69 supportingTextStyle;
    public static final float threeLineHeight;
    public static final s81 overlineColor;
    public static final h69 overlineTextStyle;
    public static final float twoLineHeight;
    public static final nq7 avatarShape;
    public static final float largeImageSize;
    public static final float avatarSize;
    public static final float iconSize;
    public static final s81 selectedColor;
    public static final nq7 imageShape;
    public static final s81 disabledLeadingIconColor;
    public static final s81 disabledTrailingIconColor;
    public static final s81 disabledSupportingColor;
    public static final s81 disabledOverlineColor;
    public static final s81 disabledTextColor;
    public static final s81 disabledPlaceholderColor;
    public static final s81 errorColor;
    public static final s81 disabledIndicatorColor;
    public static final s81 errorIndicatorColor;
    public static final s81 placeholderColor;
    public static final s81 errorLabelColor;
    public static final s81 errorIconColor;
    public static final s81 errorSupportingColor;
    public static final s81 disabledOutlineColor;
    public static final s81 focusedIndicatorColor;
    public static final s81 unfocusedLabelColor;
    public static final s81 focusedLabelColor;
    public static final s81 unfocusedIconColor;
    public static final s81 hoveredIconColor;
    public static final s81 disabledBorderColor;
    public static final s81 hoveredLabelColor;
    public static final s81 hoveredSupportingColor;
    public static final s81 unfocusedSupportingColor;
    public static final s81 hoveredTrailingIconColor;
    public static final s81 unfocusedTrailingIconColor;
    public static final s81 outlineColor;
    public static final s81 hoveredPlaceholderColor;
    public static final s81 unfocusedPlaceholderColor;
    /**
     * A plain Object with no state; only its identity matters, and it is created once when the
     * class loads.
     */
    public static final Object syncLock;
    public static final s81 inputPlaceholderColor;
    public static final float disabledOpacity;

    static {
        // Each holder wraps a new lambda picked by its index, the flag false and its own int
        // constant; the same lambda class with different indices gives different holders, such as
        // rowContent5 and rowContent6.
        screenContent5 = new tb1(new ScreenContentLambda(5), false, 2101937452);
        iconContent1 = new tb1(new IconContentLambda(1), false, -710958454);
        rowContent5 = new tb1(new RowContentLambda(5), false, 1544360172);
        rowContent6 = new tb1(new RowContentLambda(6), false, -263376196);
        itemContent7 = new tb1(new ItemContentLambda(7), false, -1120043412);
        itemContent8 = new tb1(new ItemContentLambda(8), false, 1281478079);
        sectionContent7 = new tb1(new SectionContentLambda(7), false, 2133604250);
        sectionContent8 = new tb1(new SectionContentLambda(8), false, -182528485);
        sectionContent9 = new tb1(new SectionContentLambda(9), false, -1067264292);
        sectionContent27 = new tb1(new SectionContentLambda(27), false, -997582200);
        itemContent24 = new tb1(new ItemContentLambda(24), false, 970525213);
        sectionContent28 = new tb1(new SectionContentLambda(28), false, -2056062115);
        itemContent25 = new tb1(new ItemContentLambda(25), false, 2060760200);
        sectionContent29 = new tb1(new SectionContentLambda(29), false, 543623631);
        itemContent26 = new tb1(new ItemContentLambda(26), false, 1745380744);
        // defaultConfig and defaultSpec are single shared instances, so any change to their state
        // is seen by every user of these fields.
        defaultConfig = new p40();
        containerShape = nq7.CornerLarge;
        containerHeight = 56.0F;
        defaultSpec = new gw3(0);
        containerColor = s81.Surface;
        flatShape = nq7.CornerNone;
        contentColor = s81.OnSurface;
        // Four opacities share the value 0.38: disabledContentOpacity, disabledLabelOpacity,
        // disabledIconOpacity and disabledOpacity.
        disabledContentOpacity = 0.38F;
        // Many colour fields from here on copy a field set above, so this order must stay; reading
        // a blank final before it is assigned would not compile.
        disabledContentColor = contentColor;
        disabledLabelOpacity = 0.38F;
        disabledLabelColor = disabledContentColor;
        disabledIconOpacity = 0.38F;
        disabledIconColor = disabledLabelColor;
        labelTextStyle = h69.BodyLarge;
        supportingColor = s81.OnSurfaceVariant;
        // Row heights grow by 16 per line of text: 56 for one line, 72 for two, 88 for three, and
        // containerHeight also uses 56.
        oneLineHeight = 56.0F;
        leadingIconColor = supportingColor;
        trailingIconColor = leadingIconColor;
        supportingTextStyle = h69.BodyMedium;
        threeLineHeight = 88.0F;
        overlineColor = trailingIconColor;
        overlineTextStyle = h69.LabelSmall;
        twoLineHeight = 72.0F;
        avatarShape = nq7.CornerFull;
        largeImageSize = 64.0F;
        avatarSize = 40.0F;
        iconSize = 24.0F;
        selectedColor = s81.Primary;
        imageShape = nq7.CornerExtraSmall;
        // Traced through the chain, every disabled colour here (leading icon, trailing icon,
        // supporting, overline, text, placeholder, indicator, outline, border) resolves to
        // s81.OnSurface.
        disabledLeadingIconColor = disabledIconColor;
        disabledTrailingIconColor = disabledLeadingIconColor;
        disabledSupportingColor = disabledTrailingIconColor;
        disabledOverlineColor = disabledSupportingColor;
        disabledTextColor = disabledOverlineColor;
        disabledPlaceholderColor = disabledTextColor;
        errorColor = s81.Error;
        disabledIndicatorColor = disabledPlaceholderColor;
        // errorIndicatorColor, errorLabelColor, errorIconColor and errorSupportingColor all
        // resolve to s81.Error.
        errorIndicatorColor = errorColor;
        // placeholderColor and the unfocused and hovered colours that follow it all resolve
        // through overlineColor to s81.OnSurfaceVariant, as inputPlaceholderColor does.
        placeholderColor = overlineColor;
        errorLabelColor = errorIndicatorColor;
        errorIconColor = errorLabelColor;
        errorSupportingColor = errorIconColor;
        disabledOutlineColor = disabledIndicatorColor;
        // focusedIndicatorColor and focusedLabelColor both resolve to s81.Primary through
        // selectedColor.
        focusedIndicatorColor = selectedColor;
        unfocusedLabelColor = placeholderColor;
        focusedLabelColor = focusedIndicatorColor;
        unfocusedIconColor = unfocusedLabelColor;
        hoveredIconColor = unfocusedIconColor;
        disabledBorderColor = disabledOutlineColor;
        hoveredLabelColor = hoveredIconColor;
        hoveredSupportingColor = hoveredLabelColor;
        unfocusedSupportingColor = hoveredSupportingColor;
        hoveredTrailingIconColor = unfocusedSupportingColor;
        unfocusedTrailingIconColor = hoveredTrailingIconColor;
        outlineColor = s81.Outline;
        hoveredPlaceholderColor = unfocusedTrailingIconColor;
        unfocusedPlaceholderColor = hoveredPlaceholderColor;
        syncLock = new Object();
        inputPlaceholderColor = unfocusedPlaceholderColor;
        disabledOpacity = 0.38F;
    }

    /**
     * Shows text in a full-width row, with SharedHelpers.labelLeadingContent as leading content
     * and a text lambda made from the string.
     */
    public static final void ShowLabel(final String text, z45 modifier, ae1 m, final int $changed) {
        final ii3 $composer = (ii3) m;
        $composer.F0(267036534);
        // The text's check sets 4 or 2 in bits 1 to 3, and 0x30 always sets bits 4 and 5; with
        // $changed 0, an unchanged text gives 0x32, whose bits under mask 19 equal 18, so r0's
        // second argument is false, while a changed text gives 0x34, which masks to 16.
        int i = $changed | ($composer.g(text) ? 4 : 2) | 0x30;
        z45 modifierM;
        if ($composer.r0(i & 1, (i & 19) != 18)) {
            bm4 colors = yb4.i(((n81) $composer.m(u81.a)).I, 0L, 0L, 0L, 0L, 0L, $composer, 510);
            // On this branch the passed modifier is not read; modifierM becomes w45.c, and that
            // value is what the task below receives.
            modifierM = w45.c;
            z45 background = yu1.x(qv7.c(modifierM, 1.0F), ((cr7) $composer.m(er7.a)).e);
            ja4.a(h68.u0(1843242452, $composer, new LabelLambda(text, 4)), background, null, SharedHelpers.labelLeadingContent, null, colors, 0.0F, 0.0F, $composer, 24582, 428);
        } else {
            // When r0 returns false the body is not rebuilt, and the incoming modifier is kept for
            // the task.
            $composer.u0();
            modifierM = modifier;
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // The task gets the caller's $changed, not the widened i.
            scope.d = new ShowLabelTask(text, modifierM, $changed, 2);
        }
    }

    /**
     * Sizes first by its horizontal mode and places it between its left and right anchors, using V
     * as the horizontal bias.
     */
    public static void layoutHorizontalChain(int level, yj1 container, vw4 system, yj1 first) {
        float bias = first.V;
        gj1 startAnchor = first.A;
        // The left edge is the anchor target's position plus the margin, and the right edge is the
        // target's position minus its margin.
        int leftValue = startAnchor.f.c() + startAnchor.d();
        gj1 endAnchor = first.C;
        int rightValue = endAnchor.f.c() - endAnchor.d();

        // If the margins overlap, nothing is moved and the solver is not called.
        if (rightValue < leftValue) return;

        int availableWidth = rightValue - leftValue;
        int containerWidth = first.l();
        // 8 marks a widget that is gone; its size is then left as is
        if (first.Y != 8) {
            // Mode 2 sizes from the parent, mode 0 fills the whole span between anchors, and any
            // other mode keeps the current width l().
            switch (first.m) {
                case 2:
                    // A zj1 container is its own parent for sizing; otherwise the width of its L
                    // is used.
                    int parentW = container instanceof zj1
                            ? container.l()
                            : container.L.l();
                    // Mode 2 uses V both as the bias and as the size factor: V = 0.4 and a parent
                    // 300 wide give (int)(0.4 * 0.5 * 300) = 60.
                    containerWidth = (int) (first.V * 0.5f * parentW);
                    break;
                case 0:
                    containerWidth = availableWidth;
                    break;
            }
            // The width is raised to at least p and, only when q is positive, lowered to at most
            // q, so a q of 0 means no upper limit.
            containerWidth = Math.max(first.p, containerWidth);
            if (first.q > 0) {
                containerWidth = Math.min(first.q, containerWidth);
            }
        }

        // Span 10 to 110 with width 40 and bias 0.5: offset (int)(0.5 * 60 + 0.5) = 30, so the
        // widget spans 40 to 80.
        int offset = (int) (bias * (availableWidth - containerWidth) + 0.5f);
        int newLeft = leftValue + offset;
        first.A(newLeft, newLeft + containerWidth);
        // The level goes up by one so that the next pass works one step deeper.
        ConstraintLayoutSolverCopy.solveHorizontalAnchors(level + 1, first, system);
    }

    /**
     * Shows a spinner, 56 high by default, inside a full-width modifier chain.
     */
    public static final void LoadingSpinner(float size, ae1 composeNode,
                                            final int $changed, int $default) {
        int i;
        ii3 $composer = (ii3) composeNode;
        $composer.F0(-1496836699);
        // Bit 0 of $default means the size was not given, so its field is set to 6 and the passed
        // size is later replaced.
        int useDefaultSize = $default & 1;
        if (useDefaultSize != 0) {
            i = $changed | 6;
        } else if ((6 & $changed) == 0) {
            i = $changed | ($composer.d(size) ? 4 : 2);
        } else {
            i = $changed;
        }
        // With the default used and $changed 0, i is 6 and i & 3 is 2, so r0's second argument is
        // false; a given size that d() reports as changed sets 4, and i & 3 is 0.
        if ($composer.r0(i & 1, (i & 3) != 2)) {
            if (useDefaultSize != 0) {
                // The default is applied only on the branch that builds content, so on the u0
                // branch the task keeps the passed size.
                size = 56.0f;
            }
            z45 modifierC = qv7.c(
                    qv7.q(w45.c, 0.0f, 720.0f, 1), 1.0f);
            // The size reaches the spinner only through kv.R0 on the modifier; the other arguments
            // to cf0.c are fixed.
            cf0.c(0.0f, 0, 6, 0L, $composer, kv.R0(modifierC, size, 0.0f, 0.0f, 0.0f, 14));
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // $default goes to the task unchanged, so a later call applies the same default again.
            scope.d = new LoadingSpinnerTask($changed, size, $default);
        }
    }

    /**
     * Places the container vertically by its bias W between its top and bottom anchors, keeping
     * its current height k().
     */
    public static void layoutVerticalChain(int level, yj1 container, vw4 system) {
        float position = container.W;

        gj1 topAnchor = container.B;
        int topValue = topAnchor.f.c();
        gj1 bottomAnchor = container.D;
        int bottomValue = bottomAnchor.f.c();

        int topBound = topAnchor.d() + topValue;
        int bottomBound = bottomValue - bottomAnchor.d();
        int startY;
        int endY;
        // Both sides on the same target: center on it and ignore the margins
        if (topValue == bottomValue) {
            position = 0.5f;
            startY = topValue;
            endY = bottomValue;
        } else {
            startY = topBound;
            endY = bottomBound;
        }

        // If the margins cross so that startY is below endY, the leftover space is measured the
        // other way, from startY down to endY.
        int availableHeight = endY - startY;
        int height = container.k();
        int remaining = availableHeight - height;
        if (startY > endY) {
            remaining = startY - endY - height;
        }

        // Only positive leftover space is rounded to the nearest whole number; negative space is
        // truncated toward zero. With top 0, bottom 200, margins 8, height 50 and bias 0.3: startY
        // 8, endY 192, leftover 134, spacing (int)(40.2 + 0.5) = 40, so the top is 48 and the
        // bottom 98.
        int spacing = (int) (remaining > 0 ? position * remaining + 0.5f : position * remaining);
        int newTop = startY + spacing;
        int newBottom = newTop + height;

        // In the crossed case the widget is laid out upward from startY, so newBottom ends up
        // smaller than newTop.
        if (startY > endY) {
            newTop = startY - spacing;
            newBottom = newTop - height;
        }

        container.B(newTop, newBottom);
        // Unlike the horizontal helper, this one neither returns early nor clamps the height.
        ConstraintLayoutSolverCopy.applyConstraintChains(level + 1, container, system);
    }

    /**
     * Shows statusMessage, or a loading string resource when the message is absent, in a
     * full-width row with a semantics modifier built from the label.
     */
    public static final void LoadingMessage(final int $changed, int $default, ae1 m,
                                            z45 modifier, String statusMessage) {
        final ii3 $composer = (ii3) m;
        $composer.F0(1534561162);
        // Bit 0 of $default marks a missing modifier and bit 1 a missing message; each default
        // forces its field to 6 or 48 in place of a change check.
        int defaultModifier = $default & 1;
        int i2;
        z45 modifierM;
        if (defaultModifier != 0) {
            i2 = $changed | 6;
            modifierM = modifier;
        } else if ((6 & $changed) == 0) {
            modifierM = modifier;
            i2 = $changed | ($composer.g(modifier) ? 4 : 2);
        } else {
            modifierM = modifier;
            i2 = $changed;
        }
        int defaultMessage = $default & 2;
        int $dirty;
        String key;
        if (defaultMessage != 0) {
            $dirty = i2 | 48;
            key = statusMessage;
        } else {
            key = statusMessage;
            $dirty = i2 | ($composer.g(statusMessage) ? 32 : 16);
        }
        if ($composer.r0($dirty & 1, ($dirty & 0x13) != 18)) {
            // The defaults are applied only inside the building branch, after r0 has been asked.
            modifierM = defaultModifier != 0 ? w45.c : modifierM;
            if (defaultMessage != 0) {
                key = null;
            }
            String label;
            // Both a defaulted message and an explicit null fall back to the ui_state_loading
            // resource.
            if (key == null) {
                label = ComposerIntSetter.stringResource($composer, 1539498001, net.watchcheesetv.player.R.string.ui_state_loading, $composer, false);
            } else {
                $composer.D0(1539497753);
                $composer.v(false);
                label = key;
            }
            bm4 colors = yb4.i(
                    ((n81) $composer.m(u81.a)).I, 0L, 0L, 0L, 0L, 0L, $composer, 510);
            z45 modifierX = yu1.x(qv7.c(modifierM, 1.0f), ((cr7) $composer.m(er7.a)).e);
            boolean labelChanged = $composer.g(label);
            // The object from m0 is rebuilt from the label and given to P0 only when g(label)
            // reports a change or m0 returned the zd1.a marker; otherwise the earlier one is
            // reused.
            Object semantics = $composer.m0();
            if (labelChanged || semantics == zd1.a) {
                semantics = new DatabaseAction(label, 19);
                $composer.P0(semantics);
            }
            z45 modifierSemantics = oi7.b(
                    modifierX, false, (Function1) semantics);
            ja4.a(
                    h68.u0(670329064, $composer, new LabelLambda(label, 5)),
                    modifierSemantics, null, SharedHelpers.loadingLeadingContent, null, colors, 0.0f, 0.0f, $composer, 24582, 428);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // key is null here when the message was defaulted, so a task replay resolves the
            // resource again rather than reusing a fixed string.
            scope.d = new LoadingMessageTask(modifierM, key, $changed, $default);
        }
    }

    /**
     * Sizes and places last vertically between its top and bottom anchors, in the same way as the
     * horizontal chain helper, using W, n, s and t in place of V, m, p and q.
     */
    public static void layoutVerticalChainSpread(int level, yj1 container, vw4 system, yj1 last) {
        float bias = last.W;
        gj1 topAnchor = last.B;
        int topValue = topAnchor.f.c();
        int topBound = topAnchor.d() + topValue;

        gj1 bottomAnchor = last.D;
        int bottomBound = bottomAnchor.f.c() - bottomAnchor.d();

        // Crossed margins end the call with no change.
        if (bottomBound < topBound) return;

        int scrollableRange = bottomBound - topBound;
        int itemHeight = last.k();

        // 8 marks a widget that is gone; its size is then left as is
        if (last.Y != 8) {
            // Mode 2 scales the parent height by W * 0.5, and mode 0 fills the span between
            // anchors; any other mode keeps k().
            switch (last.n) {
                case 2:
                    int parentHeight;
                    if (container instanceof zj1) {
                        parentHeight = container.k();
                    } else {
                        parentHeight = container.L.k();
                    }
                    int desired = (int) (bias * 0.5f * parentHeight);
                    itemHeight = desired;
                    break;
                case 0:
                    itemHeight = scrollableRange;
                    break;
            }
            // At least s, and at most t only when t is positive.
            itemHeight = Math.max(last.s, itemHeight);

            int maxHeight = last.t;
            if (maxHeight > 0) {
                itemHeight = Math.min(maxHeight, itemHeight);
            }
        }

        // Span 0 to 100 with height 20 and bias 1.0: offset (int)(80 + 0.5) = 80, so the item sits
        // at 80 to 100.
        int spacingOffset = (int) (bias * (scrollableRange - itemHeight) + 0.5f);
        int finalTop = topBound + spacingOffset;
        int finalBottom = finalTop + itemHeight;

        last.B(finalTop, finalBottom);
        ConstraintLayoutSolverCopy.applyConstraintChains(level + 1, last, system);
    }

    /**
     * Builds a row whose content comes from a SelectableOptionCallback over text, trailingLabel,
     * selected and icon.
     */
    public static final void SelectableOption(boolean text, String selected, dx3 icon,
            String onSelect, z45 leadingIcon, zq5 label, Function1 trailingLabel,
            ae1 onClick, final int modifier) {
        int i;

        final ii3 $composer = (ii3) onClick;
        $composer.F0(-478780875);
        // A field is checked only when the caller left its bits at 0, so bits the caller already
        // set are kept as given.
        if ((modifier & 6) == 0) {
            i = modifier | ($composer.h(text) ? 4 : 2);
        } else {
            i = modifier;
        }
        if ((modifier & 48) == 0) {
            i |= $composer.g(selected) ? 32 : 16;
        }
        if ((modifier & 384) == 0) {
            i |= $composer.g(icon) ? 256 : 128;
        }
        if ((modifier & 3072) == 0) {
            i |= $composer.g(onSelect) ? 2048 : 1024;
        }
        if ((modifier & 24576) == 0) {
            i |= $composer.g(leadingIcon) ? 16384 : 8192;
        }
        if ((modifier & 196608) == 0) {
            i |= $composer.g(label) ? 131072 : 65536;
        }
        if ((modifier & 1572864) == 0) {
            i |= $composer.i(trailingLabel) ? 1048576 : 524288;
        }
        // 599186 is 0x92492; the mask adds bit 0 to the low flag bit of each of the seven fields,
        // so r0's second argument is false only when bit 0 is clear and every field holds its low
        // flag.
        if ($composer.r0(i & 1, (i & 0x92493) != 599186)) {
            // leadingIcon is extended with qv7.c and then passed to e69.Z together with onSelect.
            z45 taggedModifier = e69.Z(
                    leadingIcon.O(qv7.c),
                    onSelect);
            br5 padding = cr5.z(label, kv.r(0.0f, 16.0f, 1), $composer);
            l60 arrangement = fj2.I;
            // Only the fields of text, selected, icon and trailingLabel count here, and each
            // counts when it holds the value for a positive check (4, 32, 256, 1048576).
            int changedFlags = ((i & 14) == 4 ? 1 : 0) |
                    ((i & 112) == 32 ? 1 : 0) |
                    ((i & 896) == 256 ? 1 : 0) |
                    ((i & 0x380000) == 1048576 ? 1 : 0);

            Object currentFunction = $composer.m0();

            // A new callback is made on a change in any of these four or when m0 returns the zd1.a
            // marker; otherwise the stored callback is reused.
            if (changedFlags != 0
                    || currentFunction == zd1.a) {
                currentFunction = new SelectableOptionCallback(text, trailingLabel, selected, icon);
                $composer.P0(currentFunction);
            }
            na4.a(
                    taggedModifier,
                    null,
                    padding,
                    null,
                    arrangement,
                    null,
                    false,
                    null,
                    (Function1) currentFunction,
                    $composer, 196608, 474);
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // The task receives the caller's modifier value, not the widened i.
            scope.d = new SelectableOptionTask(text, selected, icon, onSelect, leadingIcon, label, trailingLabel, modifier);
        }
    }

    // Derives which actions an item offers from the flags of its slot.
    public static final PluginActionAvailability resolveItemState(ContentSlot contentSlot) {
        boolean enabled = contentSlot.enabled;
        ToggleState actionType = contentSlot.toggleState;
        boolean hasDownloadAction = contentSlot.downloadAction != null;
        boolean canDownload = contentSlot.canDownload;
        boolean canRemove = contentSlot.canRemove;
        boolean hasVideoUrl = contentSlot.videoUrl != null;
        boolean hasCaptionUrl = contentSlot.captionUrl != null;
        boolean isRefreshable = contentSlot.refreshable;
        boolean isLoading = contentSlot.loading;

        // The seven flags in order: enabled with ENABLED and a download action; enabled with a
        // download action; not enabled with DISABLED, downloadable, not removable, no video URL
        // but a caption URL; refreshable or removable; downloadable, refreshable or removable,
        // with a caption URL; downloadable with a download action; loading. For example, an
        // enabled ENABLED slot with a download action sets the first two.
        return new PluginActionAvailability(
                enabled && actionType == ToggleState.ENABLED && hasDownloadAction,
                enabled && hasDownloadAction,
                !enabled && actionType == ToggleState.DISABLED && canDownload && !canRemove && !hasVideoUrl && hasCaptionUrl,
                isRefreshable || canRemove,
                canDownload && (isRefreshable || canRemove) && hasCaptionUrl,
                canDownload && hasDownloadAction,
                isLoading
        );
    }

    /**
     * Builds the playlist backup and restore screen: it sorts the backup results under the current
     * locale, picks out accounts that need re-authentication, derives status flags, and passes
     * them with all callbacks to a PlaylistSettingsScreen.
     */
    public static final void BackupRestoreScreen(BackupState status, Map backupResults,
            boolean playlist, HostScope uiData, int uiState, int selectedPlaylistIds, int playlistActions,
            RestoreMode restoreMode, List backupRestoreMetadata, UiState onClearBackupResults, Function0 onRestorePlaylists, Function0 onExportBackup, Function0 onCreateAndShareBackup, Function1 onSaveBackupToFile, Function1 onCreatePlaylist,
            Function0 docOnSharePlaylist, Function0 docOnImportRemote, Function0 docOnDeletePlaylist,
            Function1 docOnRestoreOptionsChanged, Function0 docOnFolderSelected,
            Function0 docOnBackup, z45 state, zq5 onSelectBackupFile, ae1 m, final int $changed7) {
        Locale locale;

        // Each getClass() call throws NullPointerException if its argument is null; backupResults,
        // state and onSelectBackupFile are not checked and may be null.
        status.getClass();
        uiData.getClass();
        restoreMode.getClass();
        backupRestoreMetadata.getClass();
        onClearBackupResults.getClass();
        onRestorePlaylists.getClass();
        onExportBackup.getClass();
        onCreateAndShareBackup.getClass();
        onSaveBackupToFile.getClass();
        onCreatePlaylist.getClass();
        docOnSharePlaylist.getClass();
        docOnImportRemote.getClass();
        docOnDeletePlaylist.getClass();
        docOnRestoreOptionsChanged.getClass();
        docOnFolderSelected.getClass();
        docOnBackup.getClass();
        ii3 $composer = (ii3) m;
        $composer.F0(-92041693);
        // status is checked by its ordinal, so only a change of constant counts.
        int $dirty = $changed7 | ($composer.e(status.ordinal()) ? 4 : 2);
        int $dirty2 = $dirty | ($composer.g(backupResults) ? 32 : 16);
        int $dirty3 = $dirty2 | ($composer.h(playlist) ? 256 : 128);
        int $dirty4 = $dirty3 | ($composer.i(uiData) ? 2048 : 1024);
        int $dirty5 = $dirty4 | ($composer.e(uiState) ? 16384 : 8192);
        int $dirty6 = $dirty5 | ($composer.e(selectedPlaylistIds) ? 131072 : 65536);
        $dirty6 |= ($composer.e(playlistActions) ? 1048576 : 524288);
        $dirty6 |= ($composer.g(restoreMode) ? 8388608 : 4194304);
        $dirty6 |= ($composer.g(backupRestoreMetadata) ? 67108864 : 33554432);
        int $dirty7 = $dirty6 | ($composer.g(onClearBackupResults) ? 536870912 : 268435456);
        // The second mask starts from 0 rather than from $changed7, so these ten callback fields
        // take no input from the caller.
        int $dirty9 = ($composer.i(onRestorePlaylists) ? 4 : 2) |
                ($composer.i(onExportBackup) ? 32 : 16) |
                ($composer.i(onCreateAndShareBackup) ? 256 : 128) |
                ($composer.i(onSaveBackupToFile) ? 2048 : 1024) |
                ($composer.i(onCreatePlaylist) ? 16384 : 8192) |
                ($composer.i(docOnSharePlaylist) ? 131072 : 65536) |
                ($composer.i(docOnImportRemote) ? 1048576 : 524288) |
                ($composer.i(docOnDeletePlaylist) ? 8388608 : 4194304) |
                ($composer.i(docOnRestoreOptionsChanged) ? 67108864 : 33554432) |
                ($composer.i(docOnFolderSelected) ? 536870912 : 268435456);
        // 0x30 always sets the state field, so only docOnBackup and onSelectBackupFile are checked
        // here.
        int $dirty10 = 0x30 | ($composer.i(docOnBackup) ? 4 : 2) | ($composer.g(onSelectBackupFile) ? 256 : 128);
        // The body runs when any of the three masks has a field without its low flag, or when bit
        // 0 of $dirty7 is set.
        if ($composer.r0($dirty7 & 1, ($dirty7 & 0x12492493) != 306783378 || ($dirty9 & 0x12492493) != 306783378 || ($dirty10 & 0x93) != 146)) {
            Configuration configuration = (Configuration) $composer.m(td.a);
            LocaleList locales = configuration.getLocales();
            locales.getClass();
            // An empty locale list falls back to the JVM default locale; otherwise the first
            // listed locale is used.
            if (locales.isEmpty()) {
                locale = Locale.getDefault();
            } else {
                locale = locales.get(0);
            }
            boolean localeChanged = $composer.g(locale);
            Object rememberedComparator = $composer.m0();
            qd8 empty = zd1.a;
            // The collator comparator is rebuilt only when the locale changes or m0 returns the
            // marker, because Collator.getInstance is costly to call on every pass.
            if (localeChanged || rememberedComparator == empty) {
                locale.getClass();
                Collator collator = Collator.getInstance(locale);
                // Strength 1 is Collator.SECONDARY, so accent differences count but case
                // differences do not.
                collator.setStrength(1);
                rememberedComparator = new CollatorComparator(collator, 2);
                $composer.P0(rememberedComparator);
            }
            Comparator comparator = (Comparator) rememberedComparator;
            Set set;
            if (backupResults != null) {
                set = backupResults.entrySet();
            } else {
                set = null;
            }
            // A null map gives dh2.c in place of an entry set, and entries are ordered through
            // EntryComparator over the collator comparator.
            List listSortedWith = p71.d1((Iterable) (set == null ? dh2.c : set), new EntryComparator(comparator, 0));
            ArrayList list2 = new ArrayList<>();
            // Keeps only the metadata entries whose requiresReauthentication is true, in their
            // original order.
            for (Object element : backupRestoreMetadata) {
                if (((ProviderAccountSummary) element).requiresReauthentication) {
                    list2.add(element);
                }
            }
            boolean ready = onClearBackupResults.isReady();
            BackupState operation = BackupState.BACKING_UP;
            BackupState operation2 = BackupState.BOTH;
            // BOTH makes backingUp and restoring true together; NONE is the only state that leaves
            // operationActive false.
            boolean backingUp = status == operation || status == operation2;
            boolean restoring = status == BackupState.RESTORING || status == operation2;
            boolean operationActive = status != BackupState.NONE;
            // busy is true when uiData reports isActive() or the playlist flag is set; syncing is
            // true for any syncState other than IDLE.
            boolean busy = uiData.isActive() || playlist;
            boolean syncing = uiData.syncState != SyncState.IDLE;
            z45 playlistSettingsScreen = e69.Z(state.O(qv7.c), "playlist-management-overview");
            br5 padding = cr5.z(onSelectBackupFile, kv.r(0.0f, 16.0f, 1), $composer);
            // Combines the change fields from the masks with new checks on derived values, such as
            // list2, the sorted list and each flag, so that a change in any input rebuilds the
            // content lambda.
            boolean inputsChanged = ($dirty9 & 0x70000000) == 536870912 | (($dirty7 & 0x70000000) == 536870912 | $composer.i(list2) | $composer.h(ready)
                    | $composer.h(operationActive) | ($dirty9 & 0xe000000) == 67108864 | $composer.h(busy) | $composer.h(syncing) | ($dirty9 & 0xe) == 4
                    | ($dirty7 & 0x70) == 32 | (($dirty7 & 0x1c00) == 2048 || $composer.i(uiData)) | ($dirty7 & 0x380) == 256
                    | ($dirty9 & 0x70) == 32 | ($dirty9 & 0x380) == 256 | ($dirty9 & 0x1c00) == 2048 | $composer.i(listSortedWith)
                    | ($dirty7 & 0xe000000) == 67108864 | ($dirty7 & 0x1c00000) == 8388608 | ($dirty9 & 0xe000) == 16384
                    | ($dirty7 & 0xe000) == 16384 | ($dirty9 & 0x70000) == 131072 | ($dirty7 & 0x70000) == 131072
                    | ($dirty9 & 0x380000) == 1048576 | ($dirty7 & 0x380000) == 1048576 | ($dirty9 & 0x1c00000) == 8388608
                    | $composer.h(backingUp)) | $composer.h(restoring) | ($dirty10 & 0xe) == 4;

            Object currentFunction = $composer.m0();

            // The same marker zd1.a that gated the comparator marks a slot with no stored content.
            if (inputsChanged || currentFunction == empty) {
                PlaylistSettingsScreen content = new PlaylistSettingsScreen(list2, backupResults, uiData, playlist, listSortedWith, busy, onClearBackupResults, ready, operationActive, docOnRestoreOptionsChanged, syncing, onRestorePlaylists, onExportBackup, onCreateAndShareBackup, onSaveBackupToFile, backupRestoreMetadata, restoreMode, onCreatePlaylist, uiState, docOnSharePlaylist, selectedPlaylistIds, docOnImportRemote, playlistActions, docOnDeletePlaylist, backingUp, docOnFolderSelected, restoring, docOnBackup);
                $composer.P0(content);
                currentFunction = content;
            }
            na4.a(
                    playlistSettingsScreen,
                    null,
                    padding,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) currentFunction,
                    $composer,
                    0,
                    506 // 0x1FA
            );
        } else {
            $composer.u0();
        }
        dx6 scope = $composer.D();
        if (scope != null) {
            // The task carries every original argument and $changed7, not the derived lists or
            // flags, so they are derived again on replay.
            scope.d = new BackupRestoreTask(status, backupResults, playlist, uiData, uiState, selectedPlaylistIds, playlistActions, restoreMode, backupRestoreMetadata, onClearBackupResults, onRestorePlaylists, onExportBackup, onCreateAndShareBackup, onSaveBackupToFile, onCreatePlaylist, docOnSharePlaylist, docOnImportRemote, docOnDeletePlaylist, docOnRestoreOptionsChanged, docOnFolderSelected, docOnBackup, state, onSelectBackupFile, $changed7);
        }
    }

    /**
     * Throws UnsupportedOperationException every time it is called and never returns normally.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
