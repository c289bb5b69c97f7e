package unnamed;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public abstract class SettingsComposables {

    /**
     * Every row sums to 1.0 (0.401288 + 0.650173 - 0.051461 = 1.000000), so linear RGB white (1,
     * 1, 1) maps to LMS (1, 1, 1).
     */
    public static final float[][] linearRgbToLmsMatrix = new float[][]{
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Inverse of linearRgbToLmsMatrix within float rounding: first row of that matrix times first
     * column of this one gives 0.7472 + 0.2520 + 0.0008 ≈ 1.000. Change both together or round
     * trips drift.
     */
    public static final float[][] lmsToLinearRgbMatrix = new float[][]{
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Scaled so that Y is 100. srgbToXyzMatrix rows sum to 0.95047, 1.0 and 1.08883, which is this
     * point divided by 100, so scale one side before comparing.
     */
    public static final float[] d65WhitePoint = new float[]{95.047f, 100.0f, 108.883f};

    /**
     * The middle row is the luminance weights (0.2126 + 0.7152 + 0.0722 = 1.0), so white comes out
     * with Y = 1, not 100.
     */
    public static final float[][] srgbToXyzMatrix = new float[][]{
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static final tb1 firstContent;
    public static final tb1 secondContent;
    public static final tb1 thirdContent;
    public static final p40 sharedSpec;
    public static final float sharedFactor;
    public static final s81 firstEntry;
    public static final nq7 sharedModel;
    public static final s81 secondEntry;
    public static final h69 sharedHolder;
    public static final s81 thirdEntry;
    public static final s81 fourthEntry;
    public static final s81 fifthEntry;
    public static final s81 sixthEntry;
    public static final s81 seventhEntry;
    public static final s81 eighthEntry;
    public static final s81 ninthEntry;
    public static final s81 tenthEntry;
    public static final s81 eleventhEntry;

    /**
     * label adds no bits to i, so the test passed to r0 depends on the caller's flags alone and is
     * false only when (i & 3) == 2.
     */
    public static final void ToggleChip(tb1 label, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.F0(266021376);
        if (composer.r0(i & 1, (i & 3) != 2)) {
            Object it = composer.m0();
            qd8 empty = zd1.a;
            if (it == empty) {
                it = bf5.t(Boolean.FALSE);
                composer.P0(it);
            }
            y95 state = (y95) it;
            w67 shape = x67.a(12.0f);
            // One state flag picks all three varying values here: the 0.1 variant or w71.h, 3.0f
            // or 1.0f, and w71.e or the 0.08 variant. They always switch together.
            z45 padding1 = kv.O0(qt7.q(kv.D(qv7.c(w45.c, 1.0f),
                    ((Boolean) state.getValue()).booleanValue() ? w71.c(w71.e, 0.1f, 0.0f, 0.0f, 0.0f, 14) : w71.h, shape),
                    ((Boolean) state.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) state.getValue()).booleanValue() ? w71.e : w71.c(w71.e, 0.08f, 0.0f, 0.0f, 0.0f, 14), shape),
                    16.0f, 12.0f);
            Object it2 = composer.m0();
            if (it2 == empty) {
                it2 = new FocusTracker(1);
                composer.P0(it2);
            }
            z45 clip = oi7.b(padding1, true, (wg3) it2);
            Object it3 = composer.m0();
            if (it3 == empty) {
                it3 = new StateWriter(10, state);
                composer.P0(it3);
            }
            z45 clip2 = qt7.A(i67.O(clip, (wg3) it3), false, 3);
            e91 measurePolicy = d91.a(new nu(4.0f, true, new h(3)), fj2.H, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier = h68.n0(composer, clip2);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier);
            zo5.m(6, label, composer, true);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            // The restart block gets label and the caller's original i, not the locally computed
            // flags.
            endRestartGroup.d = new ComposeLambdaBlock(label, i, 13);
        }
    }

    public static final void Label(String str, long j, long j2, jd3 value, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.F0(927074825);
        // Three bits per parameter: str in 0x6 (4 if g reports a change, 2 if not), j in 0x30 (32
        // or 16). j2 is never compared, so its group 0x180 holds only what the caller put in i.
        int dirty = ((i & 6) == 0 ? (composer.g(str) ? 4 : 2) | i : i) | (composer.f(j) ? 32 : 16);
        int valueDefault = i2 & 8;
        jd3 value2;
        if (valueDefault != 0) {
            // A defaulted value marks its whole group 0xc00, which includes the 0x400 bit tested
            // below.
            dirty |= 0xc00;
            value2 = value;
        } else if ((i & 0xc00) == 0) {
            value2 = value;
            dirty |= composer.g(value) ? 2048 : 1024;
        } else {
            value2 = value;
        }
        // 1170 is 0x492: str unchanged (2), j unchanged (16), caller's j2 bit (128) and value
        // unchanged or defaulted (1024), with bit 0 clear. Any other mix makes the test true.
        if (composer.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            // With bit 8 of i2 set, the passed value is dropped for null; the restart block then
            // receives null along with the same i2.
            value2 = valueDefault != 0 ? null : value2;
            Object it = composer.m0();
            qd8 empty = zd1.a;
            if (it == empty) {
                it = bf5.t(Boolean.FALSE);
                composer.P0(it);
            }
            y95 state = (y95) it;
            w67 shape = x67.a(12.0f);
            z45 padding1 = kv.O0(qt7.q(kv.D(qv7.c(w45.c, 1.0f),
                    ((Boolean) state.getValue()).booleanValue() ? w71.c(w71.e, 0.1f, 0.0f, 0.0f, 0.0f, 14) : w71.h, shape),
                    ((Boolean) state.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) state.getValue()).booleanValue() ? w71.e : w71.c(w71.e, 0.08f, 0.0f, 0.0f, 0.0f, 14), shape),
                    16.0f, 12.0f);
            Object it2 = composer.m0();
            if (it2 == empty) {
                it2 = new ScrollSource(24);
                composer.P0(it2);
            }
            z45 clip = oi7.b(padding1, true, (wg3) it2);
            Object it3 = composer.m0();
            if (it3 == empty) {
                it3 = new StateWriter(8, state);
                composer.P0(it3);
            }
            // Moves each 3-bit group to the argument position in rm8.b: str stays at 0xe, j moves
            // up three bits (0x30 to 0x180), the j2 group is always set to 0xc00, and the value
            // group moves from 0x1c00 to 0x70000.
            rm8.b(str, qt7.A(i67.O(clip, (wg3) it3), false, 3), j, j2, value2, null, 0L, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | dirty << 3 & 0x380 | 0xc00 | dirty << 6 & 0x70000, 0, 131024);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelUpdate(str, j, j2, value2, i, i2);
        }
    }

    public static final void ActionRow(wg3 onLongClick, z45 modifier, wg3 leading, wg3 trailing, wg3 overflow, ae1 $composer, int i, int i2) {
        // Default for trailing when bit 8 of i2 is set.
        wg3 trailingValue = tc.J;
        ii3 composer = (ii3) $composer;
        composer.F0(-180024211);
        x applier = composer.a;
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.i(onLongClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int leadingDefault = i2 & 4;
        wg3 leadingValue;
        if (leadingDefault != 0) {
            dirty |= 0x180;
            leadingValue = leading;
        } else if ((i & 0x180) == 0) {
            leadingValue = leading;
            dirty |= composer.i(leading) ? 256 : 128;
        } else {
            leadingValue = leading;
        }
        int trailingDefault = i2 & 8;
        wg3 trailingArgument;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingArgument = trailing;
        } else if ((i & 0xc00) == 0) {
            trailingArgument = trailing;
            dirty |= composer.i(trailing) ? 2048 : 1024;
        } else {
            trailingArgument = trailing;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.i(overflow) ? 16384 : 8192;
        }
        // 9362 is 0x2492: the five parameter groups all report no change and bit 0 is clear.
        if (composer.r0(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (leadingDefault != 0) {
                leadingValue = null;
            }
            if (trailingDefault == 0) {
                trailingValue = trailingArgument;
            }
            int compositeKeyHash = Long.hashCode(composer.T);
            z45 resolved = h68.n0(composer, modifier.O(ma3.c).O(sb3.c).O(ub3.c).O(qb3.c));
            v32 density = (v32) composer.m(ff1.h);
            cc4 layoutDirection = (cc4) composer.m(ff1.n);
            oz5 currentLocals = composer.o();
            fk4 lifecycleOwner = (fk4) composer.m(lp4.a);
            xa7 focusManager = (xa7) composer.m(pp4.a);
            // Whether leading is null decides both the key and which properties are written: pj.i,
            // pj.x and pj.y with it, pj.z and pj.A without. overflow and trailing are written in
            // both branches.
            if (leadingValue != null) {
                composer.D0(1313917368);
                ug3 rememberViewBinding = rememberViewBinding(onLongClick, composer, dirty & 0xe);
                // Any applier other than l79 ends the call with an exception, either from i67.F or
                // from the throw.
                if (!(applier instanceof l79)) {
                    i67.F();
                    throw null;
                }
                composer.H0();
                if (composer.S) {
                    composer.n(rememberViewBinding);
                } else {
                    composer.S0();
                }
                provideSettingsLocals(composer, resolved, compositeKeyHash, density, lifecycleOwner, focusManager, layoutDirection, currentLocals);
                fk5.q(composer, pj.i, leadingValue);
                fk5.q(composer, pj.x, overflow);
                fk5.q(composer, pj.y, trailingValue);
                composer.v(true);
                composer.v(false);
            } else {
                composer.D0(1314774735);
                ug3 rememberViewBinding2 = rememberViewBinding(onLongClick, composer, dirty & 0xe);
                if (!(applier instanceof l79)) {
                    i67.F();
                    throw null;
                }
                composer.z0();
                if (composer.S) {
                    composer.n(rememberViewBinding2);
                } else {
                    composer.S0();
                }
                provideSettingsLocals(composer, resolved, compositeKeyHash, density, lifecycleOwner, focusManager, layoutDirection, currentLocals);
                fk5.q(composer, pj.z, overflow);
                fk5.q(composer, pj.A, trailingValue);
                composer.v(true);
                composer.v(false);
            }
        } else {
            composer.u0();
            // After a skip the restart block gets the raw trailing argument; after a run it gets
            // tc.J when trailing was defaulted, and null for a defaulted leading.
            trailingValue = trailingArgument;
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRowUpdate(onLongClick, modifier, leadingValue, trailingValue, overflow, i, i2, 0);
        }
    }

    public static final void MessageHeader(MessageData item, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.F0(-1786183336);
        int dirty = (composer.g(item) ? 4 : 2) | i;
        if (composer.r0(dirty & 1, (dirty & 3) != 2)) {
            Channel channel = item.channel;
            // A new clock reading is taken only when f reports a different channel.id or the slot
            // holds the empty marker; otherwise the stored mc2 is reused, so the value does not
            // advance by itself between passes.
            boolean changed = composer.f(channel.id);
            Object it = composer.m0();
            if (changed || it == zd1.a) {
                d24 clock = e24.a.k();
                mc2 elapsedTime = new mc2(clock.a(j59.u(channel.id)));
                composer.P0(elapsedTime);
                it = elapsedTime;
            }
            long j = ((mc2) it).c;
            String str = item.channel.name;
            // A null channel name is shown as an empty string.
            RemoteImageWithFallback(str == null ? "" : str, hz4.g, h68.u0(680419599, composer, new ElapsedTimeLabel(j)),
                    h68.u0(18830126, composer, new ProviderContent(0, channel)), composer, 3504);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MessageHeaderUpdate(i, 4, item);
        }
    }

    public static final void Badge(z45 modifier, hq7 shape, long j, long j2, tb1 content, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.F0(-2101159500);
        int modifierDefault = i2 & 1;
        int dirty;
        z45 badgeModifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            badgeModifier = modifier;
        } else if ((i & 6) == 0) {
            badgeModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            badgeModifier = modifier;
            dirty = i;
        }
        hq7 badgeShape = shape;
        if ((i & 0x30) == 0) {
            // A defaulted shape, j or j2 is marked unchanged without calling g or f; the mark is
            // cleared again below once the default is computed.
            dirty |= (i2 & 2) == 0 && composer.g(shape) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= (i2 & 4) == 0 && composer.f(j) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= (i2 & 8) == 0 && composer.f(j2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        if (composer.r0(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.w0();
            w45 companion = w45.c;
            // When bit 0 of i is set and P() is false, no defaults are computed and the passed
            // modifier, shape, j and j2 are kept; only their flag groups are cleared.
            if ((i & 1) != 0 && !composer.P()) {
                composer.u0();
                if ((i2 & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (i2 & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    badgeModifier = companion;
                }
                if ((i2 & 2) != 0) {
                    badgeShape = d20.a(((Spacing) composer.m(SpacingLocal.LOCAL)).base);
                    dirty &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    j = ((n81) composer.m(u81.a)).a;
                    dirty &= ~0x380;
                }
                // Must follow the j default: j2 is derived from j, so a defaulted j2 uses the
                // resolved j, not the argument.
                if ((i2 & 8) != 0) {
                    j2 = u81.a((n81) composer.m(u81.a), j);
                    dirty &= ~0x1c00;
                }
            }
            composer.w();
            Spacing spacing = (Spacing) composer.m(SpacingLocal.LOCAL);
            // dirty >> 6 & 0xe moves the j group (0x380) down to the lowest group; the next line
            // does the same for j2 with >> 9 (0x1c00 >> 9 = 0xe).
            t38 animateColor = av7.a(j, null, "color", composer, dirty >> 6 & 0xe | 0x180, 10);
            t38 animateContentColor = av7.a(j2, null, "content-color", composer, dirty >> 9 & 0xe | 0x180, 10);
            z45 background = kv.D(yu1.x(companion, badgeShape), ((w71) animateColor.getValue()).a, l44.W);
            float padding = spacing.base;
            z45 modifierR = kv.R0(background, padding, 0.0f, padding, 1.0f, 2).O(badgeModifier);
            qw4 measurePolicy = n90.d(fj2.z, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier3 = h68.n0(composer, modifierR);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, measurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier3);
            mp6[] provided = new mp6[2];
            on8 textStyle = on8.a(((g69) composer.m(j69.a)).k, 0L, 0L, null, null, 0L, null, 0, 0L, null, new yk4(0, vk4.b, 0),
                    15728639);
            provided[0] = sm8.a.a(textStyle);
            jf1 contentColorLocal = zk1.a;
            provided[1] = jc4.h(((w71) animateContentColor.getValue()).a, contentColorLocal);
            zl9.b(provided, h68.u0(-55015250, composer, new ComposeLambdaBlock(content, 1)), composer, 48);
            composer.v(true);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BadgeUpdate(badgeModifier, badgeShape, j, j2, content, i, i2);
        }
    }

    public static final void ExperimentalBanner(z45 modifier, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.F0(1013890133);
        // 0x30 is always set, so the test against 18 (0x12) depends only on bits 0 and 1 of i.
        int dirty = i | 0x30;
        if (composer.r0(dirty & 1, (dirty & 0x13) != 18)) {
            SettingTitle("EXPERIMENTAL", null, 0L, 0L, composer, 24576);
            // After a run the restart block receives w45.c rather than the caller's modifier.
            modifier = w45.c;
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BannerUpdate(modifier, i, 0);
        }
    }

    public static final void LoadingList(List items, wg3 itemContent, z45 modifier, hb3 listState, ae1 $composer, int i, int i2) {
        ii3 composer = (ii3) $composer;
        composer.F0(862520298);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(items) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.i(itemContent) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        z45 itemShape;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            itemShape = modifier;
        } else if ((i & 0x180) == 0) {
            itemShape = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            itemShape = modifier;
        }
        int stateDefault = i2 & 8;
        hb3 state;
        if (stateDefault != 0) {
            dirty |= 0xc00;
            state = listState;
        } else if ((i & 0xc00) == 0) {
            state = listState;
            dirty |= composer.g(listState) ? 2048 : 1024;
        } else {
            state = listState;
        }
        if (composer.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                itemShape = qv7.c;
            }
            if (stateDefault != 0) {
                // A defaulted state becomes null here, and the restart block passes that null back
                // with the same i2.
                state = null;
            }
            xl3 columns = new xl3(168.0f);
            nu spacing = new nu(16.0f, true, new h(3));
            nu itemSpacing = new nu(16.0f, true, new h(3));
            br5 contentPadding = kv.t(0.0f, 0.0f, 0.0f, 32.0f, 7);
            z45 gridModifier = qt7.y(itemShape);
            // Only a changed items, itemContent or state rebuilds the grid content. A defaulted
            // state sets 0xc00 in its group, which never equals 2048, so it never forces a
            // rebuild.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object it = composer.m0();
            if (invalid || it == zd1.a) {
                GridItemsContent gridContent = new GridItemsContent(items, itemContent, state, false, 22);
                composer.P0(gridContent);
                it = gridContent;
            }
            ef0.e(columns, gridModifier, null, contentPadding, itemSpacing, spacing, null, false, null, (wg3) it, composer, 1772544, 916);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LoadingListUpdate(items, itemContent, itemShape, state, i, i2, 1);
        }
    }

    /**
     * The showing flag is cleared before the dialog state is set, so observers never see both
     * active from this call.
     */
    public static final void updateState(ContentSlot contentSlot, y95 showingState, y95 dialogState, UpdateState updateState) {
        showingState.setValue(false);
        dialogState.setValue(new DialogState(contentSlot.name, contentSlot.id, updateState));
    }

    public static final void Section(String title, String description, List items, wg3 itemComposable, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.F0(594249585);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.g(items) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.i(itemComposable) ? 2048 : 1024;
        }
        if (composer.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            Object it = composer.m0();
            qd8 empty = zd1.a;
            // A new list state comes from zo5.b only when the slot holds the empty marker.
            hb3 listState = (hb3) (it == empty ? zo5.b(composer) : it);
            Integer size = items.size();
            // 256 in the 0x380 group means g reported a different items list.
            boolean itemsChanged = (dirty & 0x380) == 256;
            Object it2 = composer.m0();
            if (itemsChanged || it2 == empty) {
                it2 = new ListSizeEffect(items, listState, null);
                composer.P0(it2);
            }
            // Re-runs the effect whenever the number of items changes.
            kv.e(composer, (kh3) it2, size);
            nu padding = new nu(16.0f, true, new h(3));
            z45 size2 = qt7.y(kv.Q0(qv7.c, 48.0f, 48.0f, 64.0f, 48.0f));
            e91 columnMeasurePolicy = d91.a(padding, fj2.H, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            oz5 currentLocals = composer.o();
            z45 modifier = h68.n0(composer, size2);
            bf1 constructor = sd1.b;
            composer.H0();
            if (composer.S) {
                composer.n(constructor);
            } else {
                composer.S0();
            }
            fk5.q(composer, sd1.f, columnMeasurePolicy);
            fk5.q(composer, sd1.e, currentLocals);
            fk5.q(composer, sd1.g, Integer.valueOf(compositeKeyHash));
            fk5.p(composer, sd1.h);
            fk5.q(composer, sd1.d, modifier);
            TvComponentsKt.LabeledText(title, description, null, composer, dirty & 0x7e, 4);
            // dirty >> 6 moves items (0x380) to 0xe and itemComposable (0x1c00) to 0x70. 0xc00
            // marks the listState group and i2 = 4 makes LoadingList use its default modifier.
            int shifted = dirty >> 6;
            LoadingList(items, itemComposable, null, listState, composer, shifted & 0xe | 0xc00 | shifted & 0x70, 4);
            composer.v(true);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionUpdate(title, description, items, itemComposable, i, 6);
        }
    }

    // Levels above INFO map to 5, INFO maps to 4, anything lower maps to 3.
    public static final int toLogPriority(LogRecord logRecord) {
        // Compares the numeric level: with INFO at 800, WARNING (900) and SEVERE (1000) give 5,
        // while CONFIG (700) and FINE (500) give 3. A custom level of 850 also gives 5.
        if (logRecord.getLevel().intValue() > Level.INFO.intValue()) {
            return 5;
        }
        return logRecord.getLevel().intValue() == Level.INFO.intValue() ? 4 : 3;
    }

    public static final void ItemColumn(List items, wg3 itemContent, wg3 onClick, hb3 listState, ae1 $composer, int i) {
        ii3 composer = (ii3) $composer;
        composer.F0(-315668764);
        int dirty = i | (composer.g(items) ? 4 : 2) | (composer.i(itemContent) ? 32 : 16);
        if (composer.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            nu padding = new nu(16.0f, true, new h(3));
            br5 contentPadding = new br5(48.0f, 8.0f, 48.0f, 8.0f);
            z45 listModifier = qt7.y(w45.c);
            // Only items and itemContent rebuild the cached block; onClick and listState are
            // captured when it is created and kept until one of those two changes.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object it = composer.m0();
            if (invalid || it == zd1.a) {
                it = new UiActionLambda(items, listState, itemContent, onClick, 24);
                composer.P0(it);
            }
            na4.b(listModifier, null, contentPadding, padding, null, null, false, null, (wg3) it, composer, 24966, 490);
        } else {
            composer.u0();
        }
        dx6 endRestartGroup = composer.D();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemColumnUpdate(items, itemContent, onClick, listState, i, 18);
        }
    }

    /**
     * Never returns null: a missing K ends in the exception built by jc4.f.
     */
    public static final ff9 requireValue(yc4 holder) {
        ff9 value = holder.K;
        if (value == null) {
            throw jc4.f("Required value was null.");
        }
        return value;
    }

}
