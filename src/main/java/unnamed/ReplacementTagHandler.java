/*
 * Html tag handler that, on an opening ContentHandlerReplacementTag, swaps the XML reader's
 * content handler for a ReplacementContentHandler wrapping the previous handler and the output.
 * Other tags, closing tags, and a null reader or output are ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementTagHandler implements Html.TagHandler {
   @Override
   public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
      if (xmlReader != null && output != null && opening && Intrinsics.areEqual(tag, "ContentHandlerReplacementTag")) {
         ContentHandler contentHandler = xmlReader.getContentHandler();
         xmlReader.setContentHandler(new ReplacementContentHandler(contentHandler, output));
      }

   }
}
