package unnamed;

import android.content.Context;
import java.util.Iterator;
import java.util.List;

public abstract class SettingsComposables {

    /**
     * Each row of this matrix sums to 1.0, so (1, 1, 1) maps to itself. Multiplying its first row
     * by the first column of lmsToLinearRgbMatrix gives 1.0, so the two matrices are kept as
     * inverses; changing one means recomputing the other.
     */
    public static final float[][] linearRgbToLmsMatrix = {
        { 0.401288F, 0.650173F, -0.051461F },
        { -0.250268F, 1.204414F, 0.045854F },
        { -0.002079F, 0.048952F, 0.953127F },
    };
    public static final float[][] lmsToLinearRgbMatrix = {
        { 1.8620678F, -1.0112547F, 0.14918678F },
        { 0.38752654F, 0.62144744F, -0.00897398F },
        { -0.0158415F, -0.03412294F, 1.0499644F },
    };
    /**
     * Y is scaled to 100, and the X and Z values must stay equal to 100 times the row sums of
     * srgbToXyzMatrix.
     */
    public static final float[] d65WhitePoint = { 95.047F, 100.0F, 108.883F };
    /**
     * The row sums are 0.95047, 1.0 and 1.08883. Scaled by 100, sRGB white (1, 1, 1) gives exactly
     * d65WhitePoint. The middle row is the luminance weighting, so Y of white is 100.
     */
    public static final float[][] srgbToXyzMatrix = {
        { 0.41233894F, 0.35762063F, 0.18051042F },
        { 0.2126F, 0.7152F, 0.0722F },
        { 0.01932141F, 0.11916382F, 0.9503448F },
    };
    public static final tb1 firstContent;
    public static final tb1 secondContent;
    public static final tb1 thirdContent;
    public static final tb1 fourthContent;
    public static final tb1 fifthContent;
    public static final tb1 sixthContent;
    public static final tb1 seventhContent;
    public static final tb1 eighthContent;
    public static final tb1 ninthContent;
    public static final p40 defaultSpec;
    public static final gw3 defaultConfig;
    public static final s81 firstPreset;
    public static final s81 secondPreset;
    public static final h69 firstLayout;
    public static final float firstSize;
    public static final s81 thirdPreset;
    public static final h69 secondLayout;
    public static final float secondSize;
    public static final nq7 layoutOptions;
    public static final float thirdSize;
    public static final s81 fourthPreset;
    public static final s81 fifthPreset;
    public static final s81 sixthPreset;

    /**
     * Shows one line for a provider notice. Credentials-required and subscription-failed use the
     * error color; provider-added uses the accent color.
     */
    public static final void ProviderStatusMessage(ProviderNotice state, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(1156161121);
        final int changed = (q.g(state) ? 4 : 2) | i;
        if (q.r0(changed & 1, (changed & 3) != 2)) {
            du5 message;
            if (l44.w(state, CredentialsRequiredNotice.INSTANCE)) {
                q.D0(-1325686251);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_credentials_required, q);
                long color = ColorPalette.errorColor;
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            } else if (l44.w(state, SubscriptionFailedNotice.INSTANCE)) {
                q.D0(-1325681548);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_subscription_failed, q);
                long color = ColorPalette.errorColor;
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            } else {
                if (!(state instanceof ProviderAddedNotice)) {
                    // Any notice that fails both checks above and is not a ProviderAddedNotice
                    // reaches this throw. This includes a null state, since instanceof is false
                    // for null.
                    throw wc3.d(q, -1325688694, false);
                }
                q.D0(-1325676827);
                String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_added, q);
                long color = ColorPalette.accentColor;
                w71 boxedColor = new w71(color);
                message = new du5(text, boxedColor);
                q.v(false);
            }
            // This reads back the pair built in the branch above: text in c and the boxed color in
            // f, which is unboxed through a.
            String text = (String) message.c;
            long color = ((w71) message.f).a;
            long fontSize = wf5.l(16);
            Object semantics = q.m0();
            if (semantics == zd1.a) {
                semantics = new MessageSemanticsBlock(0);
                q.P0(semantics);
            }
            wg3 semanticsBlock = (wg3) semantics;
            rm8.b(text, oi7.b(w45.c, false, semanticsBlock), color, fontSize, null, null, 0L, 0L, 0, false, 0, 0, null,
                    null, q, 3072, 0, 131056);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new IndexedComposeLambda(i, 18, state);
        }
    }

    public static final void ProviderSettingsDialog(ProviderSubscriptionForm entry, String providerName, List playlists,
            String playlistLabel, final boolean isSubscribing, AvailabilityState availability, ProviderNotice notice,
            ug3 onDismiss, wg3 onTitleChange, wg3 onPlaylistSelected, kh3 onTextChanged, ug3 onDiscoveryRetry,
            ug3 onSubscribe, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(250078382);
        int changed1 = i | (q.i(entry) ? 4 : 2) | (q.g(providerName) ? 32 : 16);
        // Each parameter takes its own three-bit group, starting at bit 1. It holds the larger
        // value (4, 32, 256, ...) when its check returns true and the smaller (2, 16, 128, ...)
        // when false. The groups sit in parameter order, so the shifts below move a group into the
        // slot of the callee's parameter.
        final int changed = changed1 | (q.g(playlists) ? 256 : 128) | (q.g(playlistLabel) ? 2048 : 1024)
                | (q.h(isSubscribing) ? 16384 : 8192) | (q.e(availability.ordinal()) ? 131072 : 65536)
                | (q.g(notice) ? 1048576 : 524288) | (q.i(onDismiss) ? 8388608 : 4194304)
                | (q.i(onTitleChange) ? 67108864 : 33554432) | (q.i(onPlaylistSelected) ? 536870912 : 268435456);
        final int changed2 = (q.i(onTextChanged) ? 4 : 2) | (!q.i(onDiscoveryRetry) ? 16 : 32)
                | (q.i(onSubscribe) ? 256 : 128);
        // The mask keeps bit 0 and the lowest bit of each three-bit group, and 0x12492492
        // (306783378) is the value with every group's lowest bit set and bit 0 clear. Worked case:
        // if all ten checks above report their smaller value (2, 16, 128, ...), the masked value
        // equals 306783378. The second argument is then false only if changed2 also matches 0x92
        // (146) under its mask 0x93.
        if (q.r0(changed & 1, (changed & 0x12492493) != 306783378 || (changed2 & 0x93) != 146)) {
            final Router navigator = RouterProvider.current(q);
            Object obj = q.m0();
            qd8 empty = zd1.a;
            hb3 focusRequester = (hb3) (obj == empty ? zo5.b(q) : obj);
            final SettingEntry titleEntry = new SettingEntry("playlist_title",
                    lk5.o(net.watchcheesetv.player.R.string.feat_setting_placeholder_title, q), SettingType.TEXT);
            final String serviceId = entry.providerId;
            final String initialValue = entry.playlistId;
            ExtensionId extensionId = new ExtensionId(serviceId);
            PlaylistId playlistKey = new PlaylistId(initialValue);
            Object focusEffect = q.m0();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusRequester, null, 1);
                q.P0(focusEffect);
            }
            kv.f(extensionId, playlistKey, (kh3) focusEffect, q);
            w45 base = w45.c;
            z45 fillWidth = qv7.c(base, 1.0F);
            nu columnSpacing = new nu(16.0F, true, new h(3));
            l60 start = fj2.H;
            e91 columnPolicy = d91.a(columnSpacing, start, q, 6);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 columnModifier = h68.n0(q, fillWidth);
            bf1 factory = sd1.b;
            // Each H0 opened here is matched by a v(true): the title column closes at 209, the
            // header row at 215, and this outer column at 360. Each D0 is matched by a v(false).
            // Adding or removing a branch must keep these pairs balanced.
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            ll setPolicy = sd1.f;
            fk5.q(q, setPolicy, columnPolicy);
            ll setLocals = sd1.e;
            fk5.q(q, setLocals, locals);
            Integer num = hashCode;
            ll setHash = sd1.g;
            fk5.q(q, setHash, num);
            sd h1 = sd1.h;
            fk5.p(q, h1);
            ll setModifier = sd1.d;
            fk5.q(q, setModifier, columnModifier);
            z45 headerWidth = qv7.c(base, 1.0F);
            m77 rowPolicy = k77.a(h68.z, fj2.E, q, 54);
            int rowHash = Long.hashCode(q.T);
            oz5 rowLocals = q.o();
            z45 rowModifier = h68.n0(q, headerWidth);
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, setPolicy, rowPolicy);
            fk5.q(q, setLocals, rowLocals);
            zo5.n(rowHash, q, setHash, q, h1);
            fk5.q(q, setModifier, rowModifier);
            z45 titleBlock = kv.R0(new ie4(1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            e91 titlePolicy = d91.a(new nu(4.0F, true, new h(3)), start, q, 6);
            int titleHash = Long.hashCode(q.T);
            oz5 titleLocals = q.o();
            z45 titleModifier = h68.n0(q, titleBlock);
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, setPolicy, titlePolicy);
            fk5.q(q, setLocals, titleLocals);
            zo5.n(titleHash, q, setHash, q, h1);
            fk5.q(q, setModifier, titleModifier);
            rm8.b(navigator.resolve(providerName), null, ColorPalette.primaryTextColor, wf5.l(24), jd3.A, null, 0L, 0L,
                    0, false, 0, 0, null, null, q, 199680, 0, 131026);
            // Linear search for the first playlist whose c equals the entry's playlistId.
            // candidate is null when the list is empty or nothing matches.
            Iterator iterator = playlists.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!l44.w((String) ((du5) candidate).c, initialValue));
            du5 selected = (du5) candidate;
            String name;
            String resolved;
            if (selected != null && (name = (String) selected.f) != null) {
                resolved = navigator.resolve(name);
            } else {
                resolved = null;
            }
            // A missing match or a null name gives an empty subtitle rather than a null argument.
            String subtitle = resolved == null ? "" : resolved;
            rm8.b(subtitle, null, ColorPalette.secondaryTextColor, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null,
                    null, q, 3072, 0, 131058);
            q.v(true);
            String cancelLabel = lk5.o(android.R.string.cancel, q);
            dx3 icon = cancelIcon();
            // Cancel and retry are both disabled while a subscription is in progress.
            boolean enabled = !isSubscribing;
            // onDismiss sits in bits 22-24 (4194304 is 1 << 22). Shifting right by 15 and masking
            // 0x380 moves it to bits 7-9, the third-parameter slot, where onDismiss is passed; for
            // example, 8388608 >> 15 = 256.
            ClickableLabelHolder.LabelButton(cancelLabel, icon, onDismiss, null, enabled, false, null, false, null, null,
                    0, null, null, null, q, changed >> 15 & 0x380, 0, 16360);
            q.v(true);
            // Chips appear only for two or more playlists; with zero or one, nothing is drawn
            // here.
            if (playlists.size() > 1) {
                q.D0(419052461);
                nu chipSpacing = new nu(20.0F, true, new h(3));
                nu lineSpacing = new nu(12.0F, true, new h(3));
                df0.b(wf5.q(base), chipSpacing, lineSpacing, null, 0, 0,
                        h68.u0(269436324, q, new PlaylistChipsContent(playlists, navigator, entry, isSubscribing,
                                availability, onPlaylistSelected)),
                        q, 1573302, 56);
                q.v(false);
            } else {
                q.D0(420062782);
                q.v(false);
            }
            String titleError;
            // The title error appears only for a credentials-required notice when v58.a0 holds for
            // the label.
            if (l44.w(notice, CredentialsRequiredNotice.INSTANCE) && v58.a0(playlistLabel)) {
                q.D0(420195369);
                titleError = formatStatus(ProviderStatusKind.REQUIRED, q);
                q.v(false);
            } else {
                q.D0(420283874);
                q.v(false);
                titleError = null;
            }
            // 67108864 is the value the onTitleChange check puts in bits 25-27 when it returns
            // true. In that case, or when the slot read returns the empty marker, a new forwarder
            // replaces the stored one.
            int titleChanged = (changed & 0xe000000) == 67108864 ? 1 : 0;
            Object titleCallback = q.m0();
            if (titleChanged != 0 || titleCallback == empty) {
                titleCallback = new ValueChangeForwarder(13, onTitleChange);
                q.P0(titleCallback);
            }
            // Bits 10-12 (playlistLabel) shifted right by 6 land in 0x70, the second slot. Bits
            // 25-27 (onTitleChange) shifted right by 9 land in 0x70000, the sixth slot, which
            // matches the argument order of this call.
            SettingField(titleEntry, playlistLabel, false, focusRequester, titleError, onTitleChange, (wg3) titleCallback,
                    q, changed >> 6 & 0x70 | 0xd80 | changed >> 9 & 0x70000);
            if (titleError == null) {
                q.D0(420682719);
            } else {
                q.D0(420682720);
                ClickableLabel(titleError, q, 0);
            }
            q.v(false);
            q.D0(-263521763);
            for (ProviderSettingField field : (List<ProviderSettingField>) entry.fields) {
                ProviderStatusKind status = field.status;
                String fieldError;
                if (status == null) {
                    q.D0(-219280281);
                    q.v(false);
                    fieldError = null;
                } else {
                    q.D0(-219280280);
                    fieldError = formatStatus(status, q);
                    q.v(false);
                }
                SettingEntry fieldEntry = field.entry;
                String value = field.value;
                // Fallback order: the stored value, then defaultValue(), then an empty string, so
                // SettingField never receives null.
                if (value == null) {
                    value = field.defaultValue();
                    if (value == null) {
                        value = "";
                    }
                }
                int callbackChanged = changed2 & 0xe;
                // The non-short-circuit | makes q.i(field) run on every pass, even when the
                // onTextChanged group already reads 4.
                boolean changeInvalid = callbackChanged == 4 | q.i(field);
                Object changeCallback = q.m0();
                if (changeInvalid || changeCallback == empty) {
                    changeCallback = new FieldCallbackLambda(onTextChanged, field, 1);
                    q.P0(changeCallback);
                }
                wg3 onFieldChange = (wg3) changeCallback;
                // This repeats the same test as the change callback. Each of the two callbacks has
                // its own slot, so both must be evaluated on every pass.
                boolean commitInvalid = callbackChanged == 4 | q.i(field);
                Object commitCallback = q.m0();
                if (commitInvalid || commitCallback == empty) {
                    commitCallback = new FieldCallbackLambda(onTextChanged, field, 2);
                    q.P0(commitCallback);
                }
                SettingField(fieldEntry, value, false, null, fieldError, onFieldChange, (wg3) commitCallback, q, 3456);
                if (field.isDefault()) {
                    q.D0(-218747483);
                    rm8.b(lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_value_default, q), null,
                            ColorPalette.secondaryTextColor, wf5.l(14), null, null, 0L, 0L, 0, false, 0, 0, null, null,
                            q, 3072, 0, 131058);
                    q.v(false);
                } else {
                    q.D0(-218524531);
                    q.v(false);
                }
                if (fieldError == null) {
                    q.D0(-218498802);
                } else {
                    q.D0(-218498801);
                    ClickableLabel(fieldError, q, 0);
                }
                q.v(false);
            }
            q.v(false);
            // Ordinal 0 draws nothing, 1 shows the loading line, and 2 shows the unavailable line
            // with a retry button. Any other ordinal throws.
            int ordinal = availability.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw wc3.d(q, -263492705, false);
                    }
                    q.D0(422202433);
                    String line = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_selected_unavailable, q);
                    long color = ColorPalette.errorColor;
                    long fontSize = wf5.l(16);
                    Object semantics = q.m0();
                    if (semantics == empty) {
                        semantics = new StatusSemanticsBlock(29);
                        q.P0(semantics);
                    }
                    rm8.b(line, oi7.b(base, false, (wg3) semantics), color, fontSize, null, null, 0L, 0L, 0, false, 0,
                            0, null, null, q, 3072, 0, 131056);
                    // onDiscoveryRetry's group in bits 4-6 of changed2 is shifted left by 3 into
                    // bits 7-9, the third slot; for example, 32 << 3 = 256.
                    ClickableLabelHolder.LabelButton(
                            lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_discovery_retry, q), pa4.B(),
                            onDiscoveryRetry, null, enabled, false, null, false, null, null, 0, null, null, null, q,
                            changed2 << 3 & 0x380, 0, 16360);
                    q.v(false);
                } else {
                    q.D0(421788428);
                    String text = lk5.o(net.watchcheesetv.player.R.string.feat_setting_provider_discovery_loading, q);
                    long color = ColorPalette.secondaryTextColor;
                    long fontSize = wf5.l(16);
                    Object semantics = q.m0();
                    if (semantics == empty) {
                        semantics = new StatusSemanticsBlock(28);
                        q.P0(semantics);
                    }
                    rm8.b(text, oi7.b(base, false, (wg3) semantics), color, fontSize, null, null, 0L, 0L, 0, false, 0,
                            0, null, null, q, 3072, 0, 131056);
                    q.v(false);
                }
            } else {
                q.D0(-263491288);
                q.v(false);
            }
            if (notice == null) {
                q.D0(422844597);
            } else {
                q.D0(422844598);
                ProviderStatusMessage(notice, q, 0);
            }
            q.v(false);
            // onSubscribe is already in bits 7-9 of changed2, the third slot. isSubscribing moves
            // from bits 13-15 of changed to bits 16-18 (0x70000), the sixth slot, where it is
            // passed again as the loading flag. The button is enabled only while not subscribing
            // and when availability is AVAILABLE.
            ClickableLabelHolder.LabelButton(lk5.o(isSubscribing ? net.watchcheesetv.player.R.string.feat_setting_label_subscribing
                    : net.watchcheesetv.player.R.string.feat_setting_label_subscribe, q), ma0.D(), onSubscribe, null,
                    !isSubscribing && availability == AvailabilityState.AVAILABLE, isSubscribing, null, false, null, null,
                    0, null, null, null, q, changed2 & 0x380 | changed << 3 & 0x70000, 0, 16328);
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            // The restart object captures every argument and i, so a repeated call sees the same
            // inputs.
            scope.d = new ProviderSettingsDialogRestart(entry, providerName, playlists, playlistLabel, isSubscribing,
                    availability, notice, onDismiss, onTitleChange, onPlaylistSelected, onTextChanged, onDiscoveryRetry,
                    onSubscribe, i);
        }
    }

    public static final void PillButtonRow(PillItems first, float spacing, ug3 buttons, z45 modifier, ae1 composer,
            final int i) {
        ii3 q = (ii3) composer;
        q.F0(-228618691);
        // 0xc00 is set unconditionally for the modifier group, so modifier never goes through a
        // check.
        int dirty = (q.g(first) ? 4 : 2) | i | (q.d(spacing) ? 32 : 16) | (q.i(buttons) ? 256 : 128) | 0xc00;
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            tb1 content = h68.u0(-1055375704, q, new IndexedComposeLambda(first, 3));
            int dirty2 = dirty >> 3;
            // dirty >> 3 moves spacing from bits 4-6 to bits 1-3 (0xe, first slot) and buttons
            // from bits 7-9 to bits 4-6 (0x70, second slot). 0x180 and 0xc00 fix the third and
            // fourth slots.
            ProviderSurface(spacing, buttons, content, q, dirty2 & 0x70 | (dirty2 & 0xe | 0xc00) | 0x180);
            modifier = w45.c;
        } else {
            q.u0();
        }
        z45 safeRun = modifier;
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new PillButtonRowRestart(first, spacing, buttons, safeRun, i);
        }
    }

    public static final void RemoteImageWithFallback(final String str, tb1 content, lh3 errorImage, tb1 cover,
            ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(-1889397063);
        int dirty = (q.g(str) ? 4 : 2) | i;
        // Only str and errorImage are checked; content and cover never contribute to dirty.
        // errorImage is checked only when the caller left bits 0x180 clear.
        if ((i & 0x180) == 0) {
            dirty |= q.i(errorImage) ? 256 : 128;
        }
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) q.m(td.b);
            d08 shapes = (d08) q.m(e08.a);
            t38 fallbackOnly = nj6.g(k44.M, null, q, 0, 2);
            z33 fillMax = qv7.c;
            qw4 boxPolicy = n90.d(fj2.f, false);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 boxModifier = h68.n0(q, fillMax);
            bf1 factory = sd1.b;
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, sd1.f, boxPolicy);
            fk5.q(q, sd1.e, locals);
            Integer num = hashCode;
            fk5.q(q, sd1.g, num);
            fk5.p(q, sd1.h);
            fk5.q(q, sd1.d, boxModifier);
            tb1 contentPadding = h68.u0(1509060711, q, new ImageContentLambda(shapes, content, errorImage, cover, 8));
            // Without the flag set, the remote image is drawn behind the content.
            if (!(Boolean) fallbackOnly.getValue()) {
                q.D0(-1689904166);
                // The request is rebuilt only when the str check returned true or the slot read
                // returns the empty marker. Otherwise the stored request is reused.
                int urlChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object request = q.m0();
                qd8 empty = zd1.a;
                if (urlChanged != 0 || request == empty) {
                    ww3 builder = new ww3(context);
                    builder.c = str;
                    builder.g_2 = new kp1(1600);
                    request = builder.a();
                    q.P0(request);
                }
                xw3 imageRequest = (xw3) request;
                z45 sized = qv7.c(w45.c, 0.78F);
                z90 box = z90.a;
                z45 aligned = box.a(box.b(sized), fj2.x);
                Object layerBlock = q.m0();
                if (layerBlock == empty) {
                    layerBlock = new ImageLayerBlock(2);
                    q.P0(layerBlock);
                }
                ei5.a(imageRequest, null, zl9.y(aligned, (wg3) layerBlock), pl1.a, q, 1572912, 4024);
                jf1 brush = zk1.a;
                zl9.a(jc4.h(w71.e, brush), h68.u0(2139567258, q, new WrappedContentLambda(contentPadding, 6)), q, 56);
                q.v(false);
            } else {
                q.D0(-1688996827);
                contentPadding.invoke(q, Integer.valueOf(6));
                q.v(false);
            }
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new RemoteImageRestart(str, content, errorImage, cover, i);
        }
    }

    public static final void ProviderSurface(final float spacing, final ug3 buttons, tb1 root, ae1 composer,
            final int i) {
        ii3 q = (ii3) composer;
        q.F0(1939860207);
        int dirty;
        // Each group is checked only when the caller's i leaves that group zero. Otherwise the
        // caller's bits are kept as they are.
        if ((i & 6) == 0) {
            dirty = (q.d(spacing) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= q.i(buttons) ? 32 : 16;
        }
        int modifierFlags = i & 0x180;
        w45 base = w45.c;
        if (modifierFlags == 0) {
            dirty |= q.g(base) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= q.i(root) ? 2048 : 1024;
        }
        if (q.r0(dirty & 1, (dirty & 0x493) != 1170)) {
            w shape = d20.a(((d08) q.m(e08.a)).c);
            k80 border = k44.C(1.0F, ((n81) q.m(u81.a)).s);
            int spacingChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object block = q.m0();
            if (spacingChanged != 0 || block == zd1.a) {
                block = new SpacingBlockLambda(4, spacing);
                q.P0(block);
            }
            ma0.b(buttons, qv7.b(j59.A(base, (wg3) block), 1.0F).O(base), false, shape, null, null, border,
                    h68.u0(738676250, q, new SurfaceContentLambda(root, 3)), q, dirty >> 3 & 0xe | 0x6000000, 180);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new ProviderSurfaceRestart(spacing, buttons, root, i);
        }
    }

    public static final void ToggleSwitchRow(z45 title, ToggleState modifier, ae1 composer, final int i,
            final int i2) {
        ii3 q = (ii3) composer;
        q.F0(-1153264045);
        int dirty0;
        if ((i & 6) == 0) {
            dirty0 = (q.g(title) ? 4 : 2) | i;
        } else {
            dirty0 = i;
        }
        // Bit 2 of i2 marks the state argument as omitted. Its group is then forced to 0x30, and
        // state becomes null inside the body.
        int modifierDefault = i2 & 2;
        int dirty;
        ToggleState state;
        if (modifierDefault != 0) {
            dirty = dirty0 | 0x30;
            state = modifier;
        } else {
            state = modifier;
            dirty = dirty0 | (q.g(modifier) ? 32 : 16);
        }
        if (q.r0(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                state = null;
            }
            w45 base = w45.c;
            // A null state gives a fixed 1.18 size from j59.k; otherwise the height comes from
            // state.height.
            z45 size = state == null ? j59.k(base, 1.18F) : qv7.f(base, state.height, 2);
            boolean hasState = state != null;
            z45 cardModifier = title.O(size);
            w67 shape = x67.a(16.0F);
            Object onClick = q.m0();
            if (onClick == zd1.a) {
                onClick = new EmptyClickLambda(2);
                q.P0(onClick);
            }
            ClickableLabelHolder.ClickableCard((ug3) onClick, cardModifier, false, null, false, hasState, shape, null,
                    0.0F, 0.0F, 0L, null, null, null, null, null, null, MathUtils.cardContent, q, 24582, 12582960,
                    128908);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new ToggleSwitchRowRestart(title, state, i, i2);
        }
    }

    public static final void SettingsHeader(String str, ae1 composer, final int i) {
        ii3 q = (ii3) composer;
        q.F0(-303367485);
        if (q.r0(i & 1, (i & 3) != 2)) {
            nu spacing = new nu(12.0F, true, new h(3));
            m60 alignment = fj2.F;
            w45 base = w45.c;
            z45 fillWidth = qv7.c(base, 1.0F);
            m77 rowPolicy = k77.a(spacing, alignment, q, 54);
            int hashCode = Long.hashCode(q.T);
            oz5 locals = q.o();
            z45 rowModifier = h68.n0(q, fillWidth);
            bf1 factory = sd1.b;
            q.H0();
            if (q.S) {
                q.n(factory);
            } else {
                q.S0();
            }
            fk5.q(q, sd1.f, rowPolicy);
            fk5.q(q, sd1.e, locals);
            Integer num = hashCode;
            fk5.q(q, sd1.g, num);
            fk5.p(q, sd1.h);
            fk5.q(q, sd1.d, rowModifier);
            n90.a(kv.D(yu1.x(qv7.k(base, 8.0F), x67.a(4.0F)), ColorPalette.accentColor, l44.W), q, 0);
            rm8.b(str, null, ColorPalette.secondaryTextColor, wf5.l(14), null, y19.a, 0L, 0L, 2, false, 2, 0, null,
                    null, q, 3078, 3120, 120754);
            q.v(true);
        } else {
            q.u0();
        }
        dx6 scope = q.D();
        if (scope != null) {
            scope.d = new StringRestartLambda(str, i, 21);
        }
    }
}
