package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

public final class SessionState {
    public final SessionHeader header;
    public final ImmutableList tracks;
    public final ResourceLocator url;
    public final String title;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList fourthList;

    public SessionState(SessionHeader header, ArrayList list, ResourceLocator url, String title,
                        ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayList fourthList) {
        this.header = header;
        // Only tracks goes through ImmutableList.copyOf. The four lists are kept as the same objects
        // the caller passed, so the caller's later changes show through.
        this.tracks = ImmutableList.copyOf(list);
        this.url = url;
        this.title = title;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }
}
