/*
 * Wraps a regex Matcher positioned on a match, together with the input it ran on. It exposes the
 * matched range, groups built on first request, and the next match. findNext builds a new matcher
 * from the same pattern and searches from where this match ended, leaving this result's matcher
 * untouched.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;

public final class RegexMatchResult implements MatchResultBase {

    public final Matcher matcher;

    public final CharSequence input;

    public final GroupsAccessor groupsAccessor;

    // created on first request
    public MatchGroups matchGroups;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.groupsAccessor = new GroupsAccessor(this);
    }

    public final List getGroups() {
        MatchGroups matchGroups;
        if (this.matchGroups == null) {
            this.matchGroups = new MatchGroups(this);
        }
        // Later calls return the same MatchGroups instance built on the first call.
        matchGroups = this.matchGroups;
        matchGroups.getClass();
        return matchGroups;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        return MiscUtils.of(matcher.start(), matcher.end());
    }

    public final RegexMatchResult findNext() {
        Matcher matcher = this.matcher;
        // step past an empty match so the search advances
        int end = (matcher.end() == matcher.start() ? 1 : 0) + matcher.end();
        RegexMatchResult regexMatchResult = null;
        CharSequence charSequence = this.input;
        // Example: an empty match at index 5 restarts at 6; when the restart index passes the
        // input length, no search is made and null is returned.
        if (end <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            matcher2.getClass();
            regexMatchResult = MatchFinder.find(matcher2, end, charSequence);
        }
        return regexMatchResult;
    }
}
