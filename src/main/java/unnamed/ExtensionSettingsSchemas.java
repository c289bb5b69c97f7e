/*
 * Turns declared settings sections into sorted schemas, reads the values of included fields, and
 * compares two schemas. buildSettingsSchema checks the section ids and maps each section through
 * toSectionSchema. collectIncludedValues walks the same sections, passes each included value
 * through validatedValue and keys it by SettingKeys.qualify. hasChangedEntries and
 * hasChangedSameVersionSection index the older schema's sections by id and look up each newer
 * section there, while collectSections gathers the sections of the stored schemas. Every method is
 * static and keeps no state between calls.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import com.m3u.data.cheese.dvr.CheeseScheduleSyncWorker;
import com.m3u.data.worker.CheeseEpgWorker;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.watchcheesetv.player.R;

import org.acra.data.StringFormat;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The program's dynamic-settings schema helpers, R8-merged into CompatUtils. Stays out: their
 * SettingsSchema has sections, the tree's SettingsSchema has version and fields, and
 * SectionSchema, FieldSchema, SettingsSection, SettingsField have no body in the first commit; see
 * build/names/blocked_files.md.
 */
public final class ExtensionSettingsSchemas {
   /**
    * Flattens the sections of every entry that has a schema, in the map's iteration order.
    */
   public static final ArrayList collectSections(SchemaStore store) {
      // The first pass keeps the set schemas; the second hands each kept schema's sections to
      // CollectionUtils.addAllTo with one shared result list.
      Iterable entries = (Iterable) store.entries.values();
      ArrayList schemas = new ArrayList<>();
      for (SchemaEntry entry : (Iterable<SchemaEntry>) entries) {
         SettingsSchema schema = entry.schema;
         if (schema != null) {
            schemas.add(schema);
         }
      }
      ArrayList sections = new ArrayList<>();
      for (SettingsSchema schema : (ArrayList<SettingsSchema>) schemas) {
         CollectionUtils.addAllTo(schema.sections, sections);
      }
      return sections;
   }

   /**
    * True when a section, or a field by qualified key, exists on both sides and differs. Sections
    * or fields present on only one side do not count.
    */
   public static final boolean hasChangedEntries(SettingsSchema previous, SettingsSchema next) {
      List nextSections = next.sections;
      Iterable previousSections = previous.sections;
      // The index is presized as Kotlin's associateBy does, at least 16: for 3 sections
      // mapCapacity gives 5, raised to 16. A repeated id keeps the last previous section, since
      // put overwrites.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousSections, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap sectionsById = new LinkedHashMap<>(initialCapacity);
      for (Object section : previousSections) {
         sectionsById.put(((SectionSchema) section).id, section);
      }
      checkSections: {
         // An empty newer list skips this pass. A newer section with no previous match is passed
         // over, and the first match that is not equal returns true: with previous {a, b} and
         // newer {a', c}, c is skipped and a' against a decides.
         if (nextSections == null || !nextSections.isEmpty()) {
            Iterator iterator = nextSections.iterator();
            SectionSchema section;
            SectionSchema existing;
            do {
               if (!iterator.hasNext()) {
                  break checkSections;
               }
               section = (SectionSchema) iterator.next();
               existing = (SectionSchema) sectionsById.get(section.id);
            } while (existing == null || existing.equals(section));
            return true;
         }
      }
      // Reached only when no shared section differed. The fields of all previous sections go into
      // one map under their qualified key, so each newer field is found by section id plus field
      // key.
      Iterable sectionsToIndex = previous.sections;
      ArrayList keyedFields = new ArrayList<>();
      for (SectionSchema section : (Iterable<SectionSchema>) sectionsToIndex) {
         Iterable fields = section.fields;
         ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
         for (FieldSchema field : (Iterable<FieldSchema>) fields) {
            String key = SettingKeys.qualify(section.id, field.key);
            pairs.add(new KeyValue(key, field));
         }
         CollectionUtils.addAllTo(pairs, keyedFields);
      }
      Map fieldsByKey = MapUtils.toMap(keyedFields);
      if (nextSections == null || !nextSections.isEmpty()) {
         nextSection: for (SectionSchema section : (List<SectionSchema>) nextSections) {
            List fields = section.fields;
            // A section with no fields has nothing to compare. Otherwise a field whose key is
            // absent from the previous schema is ignored, and the first unequal match returns
            // true.
            if (fields != null && fields.isEmpty()) {
               continue;
            }
            Iterator iterator = fields.iterator();
            FieldSchema field;
            FieldSchema existing;
            do {
               if (!iterator.hasNext()) {
                  continue nextSection;
               }
               field = (FieldSchema) iterator.next();
               existing = (FieldSchema) fieldsByKey.get(SettingKeys.qualify(section.id, field.key));
            } while (existing == null || existing.equals(field));
            return true;
         }
      }
      // Added or removed sections and fields, and an empty newer schema, all end here.
      return false;
   }

   /**
    * True only when a section keeps its version number but its content changed.
    */
   public static final boolean hasChangedSameVersionSection(SettingsSchema previous, SettingsSchema next) {
      Iterable previousSections = previous.sections;
      // The same presized id index as in hasChangedEntries; a repeated id keeps the last section.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousSections, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap sectionsById = new LinkedHashMap<>(initialCapacity);
      for (Object section : previousSections) {
         sectionsById.put(((SectionSchema) section).id, section);
      }
      List nextSections = next.sections;
      if (nextSections == null || !nextSections.isEmpty()) {
         for (SectionSchema section : (List<SectionSchema>) nextSections) {
            SectionSchema existing = (SectionSchema) sectionsById.get(section.id);
            // Previous a at version 2 against newer a at version 2 with another field gives true.
            // Newer a at version 3 gives false however its content changed, and so does a section
            // missing from the previous schema.
            if (existing != null && existing.version == section.version && !existing.equals(section)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Only included fields are collected. If any included field fails validatedValue or has a key
    * that cannot be qualified, the whole result is null, not just that entry. A repeated qualified
    * key keeps the last value.
    */
   public static final LinkedHashMap collectIncludedValues(List sections) {
      // The LinkedHashMap keeps the order in which qualified keys first appear; a repeated key
      // keeps its first position and takes the later value.
      LinkedHashMap values = new LinkedHashMap<>();
      for (SettingsSection section : (List<SettingsSection>) sections) {
         for (SettingsField field : (List<SettingsField>) section.body.fields) {
            // A field that is not included is skipped without its value being checked.
            if (field.included) {
               String value = validatedValue(field.value);
               if (value != null) {
                  Object key;
                  // An exception from SettingKeys.qualify is wrapped in a ResultFailure and then
                  // turned into null, so a failing key ends the method with null instead of
                  // throwing.
                  try {
                     key = SettingKeys.qualify(section.id, field.key);
                  } catch (Throwable e) {
                     key = new ResultFailure(e);
                  }
                  if (key instanceof ResultFailure) {
                     key = null;
                  }
                  String qualifiedKey = (String) key;
                  if (qualifiedKey != null) {
                     values.put(qualifiedKey, value);
                     continue;
                  }
               }
               // Reached when the value failed validatedValue or the key came back null.
               return null;
            }
         }
      }
      return values;
   }

   /**
    * Section ids must be unique, and none may be "manifest". An empty list builds an empty schema.
    */
   public static final SettingsSchema buildSettingsSchema(List sections) {
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
      Iterator iterator = sections.iterator();
      while (iterator.hasNext()) {
         ids.add(((SettingsSection) iterator.next()).id);
      }
      // The ids count as unique when putting them through a set keeps their number. Ids [a, b, a]
      // give a set of 2 against 3 sections, so Logger2.fail is called and null returned. This runs
      // before the manifest check, so a list with both problems reports the duplicate.
      if (CollectionsKt.toList(CollectionsKt.toMutableSet(ids)).size() == sections.size()) {
         if (!sections.isEmpty()) {
            Iterator sectionIterator = sections.iterator();
            while (sectionIterator.hasNext()) {
               // A section with the id "manifest" stops the build before any section is converted.
               if (Intrinsics.areEqual(((SettingsSection) sectionIterator.next()).id, "manifest")) {
                  Logger2.fail("Dynamic settings cannot use the manifest section");
                  return null;
               }
            }
         }
         ArrayList schemas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
         Iterator sectionIterator = sections.iterator();
         while (sectionIterator.hasNext()) {
            schemas.add(toSectionSchema((SettingsSection) sectionIterator.next()));
         }
         // The schema holds the sections in SchemaComparator order, not list order.
         List sorted = CollectionsKt.sortedWith(schemas, new SchemaComparator(21));
         return new SettingsSchema(sorted);
      }
      Logger2.fail("Dynamic settings sections must be unique");
      return null;
   }

   /**
    * Option values and fields are sorted, so the built schema does not depend on declaration
    * order.
    */
   public static final SectionSchema toSectionSchema(SettingsSection section) {
      String id = section.id;
      SectionBody body = section.body;
      int version = body.version;
      Iterable fields = body.fields;
      ArrayList fieldSchemas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
      for (SettingsField field : (Iterable<SettingsField>) fields) {
         String key = field.key;
         FieldType type = field.type;
         boolean required = field.required;
         Iterable options = field.options;
         // Each option is reduced to its value, and the values are sorted in natural order;
         // nothing else an option holds reaches the schema.
         ArrayList optionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
         for (FieldOption option : (Iterable<FieldOption>) options) {
            optionValues.add(option.value);
         }
         List sortedOptions = CollectionsKt.sorted(optionValues);
         // The field's current value is not passed to FieldSchema, so the schema keeps the field's
         // shape and default, not the value collectIncludedValues reads.
         DefaultValue defaultValue = field.defaultValue;
         boolean included = field.included;
         fieldSchemas.add(new FieldSchema(key, type, required, sortedOptions, defaultValue, included));
      }
      // The section's version is copied unchanged from its body; hasChangedSameVersionSection
      // compares it.
      List sortedFields = CollectionsKt.sortedWith(fieldSchemas, new SchemaComparator(20));
      return new SectionSchema(id, version, sortedFields);
   }

   /**
    * Returns the value unchanged when TextLimits.fits accepts it with these limits, otherwise
    * null. A null here makes collectIncludedValues return null for the whole list.
    */
   public static final String validatedValue(String value) {
      if (TextLimits.fits(160, 6, value)) {
         return value;
      }
      return null;
   }
}
