/*
 * A single Function1 whose behaviour is picked by kind. Kind 0 launches a text job for the view
 * model, kind 1 launches an id job only when a stream with that id exists, and any other kind
 * fills the playlist form from pasted URL text. That last branch derives a title from the end of
 * the URL path, percent-decoding it and rejecting names that hold query or credential characters
 * or match an excluded suffix. Then, depending on the selected data source type, the form receives
 * an M3U url and title, or Xtream server, credentials and content type parsed from the URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class UrlInputHandler implements Function1 {
    /**
     * Selects the branch invoke runs: 0 and 1 have their own branches, and every other value takes
     * the URL branch.
     */
    public final int kind;
    public final PlaylistViewModel2 viewModel;

    public UrlInputHandler(PlaylistViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlaylistViewModel2 viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                String text = (String) obj;
                // The coroutine is started on the scope returned by ef0.D for this view model, so
                // invoke returns before the job runs.
                BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTextJob(viewModel, text, null, 0));
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                // Linear search of the current streams for a ChannelEntity whose id equals the
                // argument; found stays null when none matches.
                Iterator it = ((Iterable) viewModel.getStreams().getValue()).iterator();
                Object found;
                while (true) {
                    found = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((ChannelEntity) next).id == intValue) {
                        found = next;
                        break;
                    }
                }
                // An id that matches no stream is ignored, so no job is launched for it.
                if (((ChannelEntity) found) != null) {
                    BuildersKt.launch(ef0.D(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelIntJob(viewModel, intValue, null, 7));
                }
                return unit;
            }
            default: {
                String text = (String) obj;
                DataSourceType m3u = DataSourceType.M3U;
                StateHolder2 form = viewModel.searchState;
                MutableState selectedType = form.dataSourceType;
                MutableState typeState = form.type;
                MutableState passwordState = form.password;
                MutableState usernameState = form.username;
                MutableState basicUrlState = form.basicUrl;
                DataSourceType value = (DataSourceType) selectedType.getValue();
                // The sanitized url is what later lands in the form, and the title is derived from
                // it too.
                String url = InputSanitizer.sanitize(text, InputField.URL);
                String path = v58.A0(v58.A0(url, '#'), '?');
                int schemeIndex = v58.Y(path, "://", 0, false, 6);
                // Derives a title from the last path segment of the URL; null when it is unusable.
                String title;
                // Breaking out of accepted keeps the computed title; leaving noName or rejected,
                // by break or by falling through their ends, reaches title = null below.
                accepted: {
                    rejected: {
                        noName: {
                            String name;
                            if (schemeIndex >= 0) {
                                schemeIndex += 3;
                                int slash = v58.X(path, '/', schemeIndex, 4);
                                // A negative slash position after the scheme separator leaves no
                                // path to name, so no title is derived.
                                if (slash < 0) {
                                    break noName;
                                }
                                String afterHost = path.substring(slash + 1);
                                name = v58.y0('/', afterHost, afterHost);
                            } else {
                                name = v58.y0('/', path, path);
                                if (!v58.O(path, '/')) {
                                    // For scheme-less input, this scan runs only when v58.O(path,
                                    // '/') is false, and it rejects any name holding @, :, = or &.
                                    for (int pos = 0; pos < name.length(); pos++) {
                                        char ch = name.charAt(pos);
                                        if (ch == '@' || ch == ':' || ch == '=' || ch == '&') {
                                            break noName;
                                        }
                                    }
                                }
                            }
                            // When v58.a0(name) is true, the block is left without a title, ending
                            // in null.
                            if (!v58.a0(name)) {
                                if (v58.O(name, '%')) {
                                    // Percent-decodes runs of %XX sequences as UTF-8 bytes.
                                    StringBuilder builder = new StringBuilder(name.length());
                                    int pos = 0;
                                    while (pos < name.length()) {
                                        // A % needs two following characters, so a trailing % or
                                        // %X is copied literally.
                                        if (name.charAt(pos) == '%' && pos + 2 < name.length()) {
                                            ArrayList bytes = new ArrayList<>();
                                            int scan = pos;
                                            // Gathers consecutive valid triples into one byte list
                                            // so that a character encoded as several escapes is
                                            // decoded in one piece; the scan stops at the first
                                            // non-% character or invalid hex digit.
                                            while (true) {
                                                int lowIndex = scan + 2;
                                                if (lowIndex >= name.length() || name.charAt(scan) != '%') {
                                                    break;
                                                }
                                                Integer high = UrlNames.hexValue(name.charAt(scan + 1));
                                                if (high == null) {
                                                    break;
                                                }
                                                int highValue = high;
                                                Integer low = UrlNames.hexValue(name.charAt(lowIndex));
                                                if (low == null) {
                                                    break;
                                                }
                                                // Shifts the high nibble left by four and ORs in the
                                                // low one: hex digits 4 and 15 give 4<<4|15 = 79.
                                                bytes.add(Byte.valueOf((byte) (highValue << 4 | low.intValue())));
                                                scan += 3;
                                            }
                                            // If even the first triple was invalid, no bytes were
                                            // gathered, so the % itself is copied and the scan
                                            // moves on by one character.
                                            if (!bytes.isEmpty()) {
                                                builder.append(c68.x(CollectionsKt.toByteArray(bytes)));
                                                // Resumes right after the last consumed triple.
                                                pos = scan;
                                                continue;
                                            }
                                            builder.append(name.charAt(pos));
                                        } else {
                                            builder.append(name.charAt(pos));
                                        }
                                        pos++;
                                    }
                                    name = builder.toString();
                                }
                                String lastPart = v58.y0('/', name, name);
                                String fileName = v58.y0('\\', lastPart, lastPart);
                                // Only a dot position above 0 shortens the name, so a name whose
                                // dot sits at position 0 stays whole before title sanitizing.
                                int dot = v58.d0(fileName, '.', 0, 6);
                                title = InputSanitizer.sanitize(dot > 0 ? fileName.substring(0, dot) : fileName, InputField.TITLE);
                                // A title for which v58.a0 is true, or that equals . or .., ends
                                // as null.
                                if (!v58.a0(title) && !title.equals(".") && !title.equals("..")) {
                                    for (int pos = 0; pos < title.length(); pos++) {
                                        char ch = title.charAt(pos);
                                        // A title containing any of @ = & ? # : is rejected.
                                        if (ch == '@' || ch == '=' || ch == '&' || ch == '?'
                                                || ch == '#' || ch == ':') {
                                            break rejected;
                                        }
                                    }
                                    Iterable suffixes = (Iterable) UrlNames.excludedSuffixes;
                                    // An empty excluded collection accepts the title at once,
                                    // without iterating.
                                    if (suffixes instanceof Collection && ((Collection) suffixes).isEmpty()) {
                                        break accepted;
                                    }
                                    Iterator suffixIterator = suffixes.iterator();
                                    // Each excluded entry is tested with v58.N and flag true; the
                                    // first match drops the title, and running out of entries
                                    // accepts it.
                                    do {
                                        if (!suffixIterator.hasNext()) {
                                            break accepted;
                                        }
                                    } while (!v58.N(title, (String) suffixIterator.next(), true));
                                }
                            }
                        }
                    }
                    title = null;
                }
                // A rejected URL still sets the title field, as an empty string instead of null.
                if (title == null) {
                    title = "";
                }
                DataSourceType xtream = DataSourceType.XTREAM;
                SourceInput input;
                // Non-Xtream types keep the derived title, but only M3U keeps the url; any other
                // type gets null, which becomes an empty url field.
                if (!value.equals(xtream)) {
                    String sourceUrl = value.equals(m3u) ? url : null;
                    input = new SourceInput(10, title, sourceUrl, null);
                } else {
                    // For Xtream the title stays empty, and each parsed part is sanitized for its
                    // own field; a null parse result yields no account.
                    XtreamAccount parsed = XtreamParser.parse(url);
                    input = new SourceInput(10, "", null,
                            parsed != null
                            ? new XtreamAccount(InputSanitizer.sanitize(parsed.serverUrl, InputField.BASE_URL),
                            InputSanitizer.sanitize(parsed.username, InputField.USERNAME),
                            InputSanitizer.sanitize(parsed.password, InputField.PASSWORD), parsed.type) : null);
                }
                form.title.setValue((String) input.title);
                MutableState urlState = form.url;
                String inputUrl = (String) input.url;
                urlState.setValue(inputUrl == null ? "" : inputUrl);
                // All Xtream fields are reset before refilling, so a later M3U paste leaves no
                // credentials from an earlier Xtream paste.
                basicUrlState.setValue("");
                usernameState.setValue("");
                passwordState.setValue("");
                typeState.setValue(null);
                if (!value.equals(m3u) && value.equals(xtream)) {
                    XtreamAccount xtreamInput = (XtreamAccount) input.xtream;
                    if (xtreamInput != null) {
                        basicUrlState.setValue(xtreamInput.serverUrl);
                        usernameState.setValue(xtreamInput.username);
                        passwordState.setValue(xtreamInput.password);
                        String contentType = xtreamInput.type;
                        // A content type missing from PlaylistViewModel2.contentTypes is stored as
                        // null.
                        typeState.setValue(contentType != null && PlaylistViewModel2.contentTypes.contains(contentType) ? contentType : null);
                    }
                }
                return unit;
            }
        }
    }
}
