/*
 * Holds immutable state for a provider subscription form: typed fields with values and per-field
 * errors, a schema version, a playlist URL and a flag that enables required-field checks. Edits
 * never mutate the form; withValue and withDescriptor build a new form through copy and then run
 * validate, which fills in an error for each field that lacks one. toSubmission revalidates with
 * required checks forced on. Only when no field has an issue does it build a payload, keeping
 * plain values apart from secret ones, which pass through a caller-supplied transform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ProviderSubscriptionForm {
  public final String providerId;
  public final String providerKind;
  public final Integer schemaVersion;
  public final List fields;
  public final String reauthenticationPlaylistUrl;
  public final boolean validationRequested;

  public ProviderSubscriptionForm(
      String providerId,
      String providerKind,
      Integer schemaVersion,
      List fields,
      String reauthenticationPlaylistUrl,
      boolean validationRequested) {
    // getClass serves as a null check: a null id or kind throws NullPointerException here.
    providerId.getClass();
    providerKind.getClass();
    this.providerId = providerId;
    this.providerKind = providerKind;
    this.schemaVersion = schemaVersion;
    this.fields = fields;
    this.reauthenticationPlaylistUrl = reauthenticationPlaylistUrl;
    this.validationRequested = validationRequested;
  }

  /**
   * Bits 4, 8, 16 and 32 of {@code mask} keep the form's own schema version, fields, playlist URL
   * and validation flag instead of the given ones; a replaced validation flag becomes true.
   */
  public static ProviderSubscriptionForm copy(
      ProviderSubscriptionForm form,
      Integer schemaVersion,
      ArrayList fields,
      String reauthenticationPlaylistUrl,
      int mask) {

    // Bits 1 and 2 are never tested, so the provider id and kind always come from the source form.
    String providerId = form.providerId;
    String providerKind = form.providerKind;
    if ((mask & 4) != 0) {
      schemaVersion = form.schemaVersion;
    }
    List newFields = (mask & 8) != 0 ? form.fields : fields;
    if ((mask & 16) != 0) {
      reauthenticationPlaylistUrl = form.reauthenticationPlaylistUrl;
    }
    // Masks used in this class: 55 replaces only the fields; 51 replaces the fields and schema
    // version; 47 replaces only the URL; 31 keeps those four but forces the validation flag to
    // true.
    boolean validationRequested = (mask & 32) != 0 ? form.validationRequested : true;

    return new ProviderSubscriptionForm(
        providerId, providerKind, schemaVersion, newFields, reauthenticationPlaylistUrl, validationRequested);
  }

  /**
   * Returns InvalidForm holding the revalidated form when any field has an issue, otherwise a
   * ValidSubmission with the payload.
   */
  public final SubmissionResult toSubmission(String submissionId, Function1 transform) {

    submissionId.getClass();
    // Mask 31 leaves bit 32 clear, so validationRequested becomes true and validate marks every
    // empty required field REQUIRED, even if this form had that check off.
    ProviderSubscriptionForm form = copy(this, null, null, null, 31).validate();
    Iterable fields = form.fields;
    boolean valid = true;
    Iterator i = fields.iterator();
    while (i.hasNext()) {
      if (((FormField) i.next()).issue != null) {
        valid = false;
        break;
      }
    }
    if (!valid) {
      return new InvalidForm(form);
    }
    LinkedHashMap object = new LinkedHashMap();
    LinkedHashMap sinkMap = new LinkedHashMap();
    for (Object obj : fields) {
      FormField field = (FormField) obj;
      String value = field.getValue();
      // A field whose getValue is null is left out of both maps.
      if (value == null) {
        continue;
      }
      FieldDescriptor descriptor = field.descriptor;
      String name = descriptor.name;
      // Secret values skip normalization and go into sinkMap, keyed by field name, for the
      // transform step below.
      if (descriptor.type == SettingType.SECRET) {
        sinkMap.put(name, value);
        continue;
      }
      // Ordinals match the cases in validate. Ordinal 2 is checked there as a boolean, so its
      // value is trimmed. Ordinal 3 is checked as a number, so NumberUtils.parseOrNull's result
      // replaces the text when non-null, else the trimmed text is used. Ordinals 0, 1 and 4 are
      // stored as entered.
      switch (descriptor.type.ordinal()) {
        case 0:
        case 1:
        case 4:
          break;
        case 2:
          value = StringsKt.trim(value).toString();
          break;
        case 3:
          {
            String n = NumberUtils.parseOrNull(value);
            if (n == null) {
              value = StringsKt.trim(value).toString();
            } else {
              value = n;
            }
            break;
          }
        default:
          SerializationUtilsKt.unreachable();
          return null;
      }
      object.put(name, value);
    }
    // mapCapacity turns the secret count into an initial capacity large enough to hold that many
    // entries without rehashing.
    int numberProportionMapCapacity = MapsKt.mapCapacity(sinkMap.size());
    LinkedHashMap lazyValues = new LinkedHashMap(numberProportionMapCapacity);
    Iterator sinkEntries = sinkMap.entrySet().iterator();
    while (sinkEntries.hasNext()) {
      Map.Entry sinkEntry = (Map.Entry) sinkEntries.next();
      Object name = sinkEntry.getKey();
      String value = (String) sinkEntry.getValue();
      // transform runs once per secret, in field order. Only the value string of its ResolvedValue
      // result is kept, rewrapped in a new ResolvedValue.
      String result = ((ResolvedValue) transform.invoke(value)).value;
      lazyValues.put(name, new ResolvedValue(result));
    }
    String providerKind =
        this.providerKind;
    String reauthenticationPlaylistUrl = this.reauthenticationPlaylistUrl;

    // Both maps are LinkedHashMaps, so they keep field order; a repeated field name keeps its
    // first position but takes the last value.
    SubmissionPayload payload = new SubmissionPayload(submissionId, providerId, providerKind, (Map) object, (Map) lazyValues, reauthenticationPlaylistUrl);
    return new ValidSubmission(payload);
  }

  /**
   * Sets one field's value by name and returns a revalidated form. An empty field list or an
   * unknown name returns this same form, without validation.
   */
  public final ProviderSubscriptionForm withValue(
      String fieldName,
      String newValue) {
    String truncated;
    Object sanitized;
    fieldName.getClass();
    List fields = this.fields;
    if (fields.isEmpty()) {
      return this;
    }
    boolean found = false;
    Iterator i = fields.iterator();
    while (i.hasNext()) {
      if (Intrinsics.areEqual(
          ((FormField) i.next()).descriptor.name, fieldName)) {
        found = true;
        break;
      }
    }
    if (!found) {
      return this;
    }
    ArrayList updated =
        new ArrayList(
            CollectionsKt.collectionSizeOrDefault(fields, 10));

    Iterator layouts = fields.iterator();
    while (layouts.hasNext()) {
      FormField layout = (FormField) layouts.next();

      FieldDescriptor descriptor = layout.descriptor;
      Object result = layout;
      if (Intrinsics.areEqual(descriptor.name, fieldName)) {
        // A null value clears both the value and the error of the matching field.
        if (newValue == null) {
          sanitized = new SanitizedValue(null, null);
        } else {
          int limit = Integer.MAX_VALUE;
          truncated = TextTruncation.truncateUtf8(newValue.length(), limit, newValue);

          String current = layout.value;
          // A secret whose text is altered by the first truncateUtf8 pass is not stored: the field
          // keeps its current value and gets UNSAFE_VALUE.
          if (descriptor.type == SettingType.SECRET
              && !truncated.equals(newValue)) {
            sanitized = new SanitizedValue(current, FieldError.UNSAFE_VALUE);
          } else {
            // A second pass with limit 4096 checks length. If it alters the text, a secret keeps
            // its previous value and other types store the shortened text, both with TOO_LONG.
            String next = TextTruncation.truncateUtf8(4096, 4096, truncated);
            if (!next.equals(truncated)) {
              if (descriptor.type == SettingType.SECRET) {
                sanitized =
                    new SanitizedValue(current, FieldError.TOO_LONG);
              } else {
                sanitized =
                    new SanitizedValue(
                        next, FieldError.TOO_LONG);
              }
            } else {
              sanitized = new SanitizedValue(next, (FieldError) null);
            }
          }
        }
        FieldError issue = ((SanitizedValue) sanitized).error;

        String stored = ((SanitizedValue) sanitized).value;

        // Every field with a matching name is updated, not only the first.
        result = FormField.copy(layout, stored, issue, null, 1);
      }
      updated.add(result);
    }
    // Mask 55 replaces only the fields. validate keeps the errors set above and computes errors
    // only for fields that have none.
    return copy(this, null, updated, null, 55).validate();
  }

  /**
   * Moves the form onto a provider descriptor. It reports and returns null when the provider id
   * differs or when the descriptor does not list this form's kind.
   */
  public final ProviderSubscriptionForm withDescriptor(
      ProviderDescriptor descriptor) {
    descriptor.getClass();
    String providerKind = this.providerKind;
    SettingsSchema schema = descriptor.schema;
    if (!Intrinsics.areEqual(descriptor.providerId, providerId)) {
      ConcurrentModificationGuard.report("Provider descriptor does not match the form");
      return null;
    }
    List options = descriptor.kinds;
    boolean supported = false;
    Iterator x = options.iterator();
    while (x.hasNext()) {
      if (Intrinsics.areEqual(
          ((KindOption) x.next()).kind, providerKind)) {
        supported = true;
        break;
      }
    }
    if (!supported) {
      Exceptions.reject(PathBuilder.concat("Provider descriptor does not support ", providerKind));

      return null;
    }
    // A null schema counts as version null, so it matches only a form whose schemaVersion is also
    // null.
    Integer integer = schema != null ? Integer.valueOf(schema.version) : null;
    if (!Intrinsics.areEqual(schemaVersion, integer)) {
      // On a version change the form is rebuilt from FormFactory.build. Mask 47 keeps the built
      // fields, version and flag but takes this form's playlist URL, so previously entered values
      // are dropped.
      return copy(FormFactory.build(descriptor, providerKind), null, null, reauthenticationPlaylistUrl, 47);
    }
    Iterable currentFields = this.fields;
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(currentFields, 10));
    if (capacity < 16) {
      capacity = 16;
    }
    LinkedHashMap fieldsByName = new LinkedHashMap(capacity);
    for (Object current : currentFields) {
      fieldsByName.put(((FormField) current).descriptor.name, current);
    }
    // A schema without descriptors yields a form with no fields.
    Iterable objIterable = schema != null ? schema.descriptors : null;
    if (objIterable == null) {
      objIterable = EmptyList.INSTANCE;
    }
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(objIterable, 10));
    for (Object item : objIterable) {
      FieldDescriptor fieldDescriptor = (FieldDescriptor) item;
      FormField existing = (FormField) fieldsByName.get(fieldDescriptor.name);
      // A previous entry is only carried over when its type is unchanged.
      if (existing == null || existing.descriptor.type != fieldDescriptor.type) {
        existing = null;
      }
      list.add(
          new FormField(
              fieldDescriptor,
              existing != null ? existing.value : null,
              existing != null ? existing.error : null,
              8));
    }
    // Mask 51 takes the schema version from the descriptor and installs the rebuilt fields,
    // keeping the URL and validation flag.
    return copy(this, integer, list, null, 51).validate();
  }

  /**
   * Fills in an error for each field that has none and returns the form with the new field list,
   * in the same order.
   */
  public final ProviderSubscriptionForm validate() {
    Iterable fields = this.fields;
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
    for (Object fieldObj : fields) {
      FormField field = (FormField) fieldObj;
      FieldError itemIssue = field.error;
      // An existing error, such as one set by withValue, is kept, and no other check runs for that
      // field.
      if (itemIssue == null) {
        FieldDescriptor descriptor = field.descriptor;
        String value = field.getValue();
        if (value == null) {
          // A missing value is an error only for required fields, and only while
          // validationRequested is true; empty optional fields pass.
          if (descriptor.required && this.validationRequested) {
            itemIssue = FieldError.REQUIRED;
          }
        } else if (ArrayUtils.toSet(new SettingType[]{SettingType.TEXT, SettingType.SECRET})
              .contains(descriptor.type)
              && value.length() > 4096) {
          itemIssue = FieldError.TOO_LONG;
        } else {
          // Ordinals 0 and 1 accept any text. Ordinal 2 must give a boolean from
          // StringUtils.toBooleanOrNull after trimming, and 3 must give a non-null
          // NumberUtils.parseOrNull result. Ordinal 4 must equal one choice's value exactly: with
          // choices a and b, the text "a " fails with INVALID_CHOICE.
          switch (descriptor.type.ordinal()) {
            case 0:
            case 1:
              break;
            case 2:
              {
                String s = StringsKt.trim(value).toString();
                Boolean b = StringUtils.toBooleanOrNull(s);
                itemIssue = b == null ? FieldError.INVALID_BOOLEAN : null;
                break;
              }
            case 3:
              {
                String n = NumberUtils.parseOrNull(value);
                itemIssue = n == null ? FieldError.INVALID_NUMBER : null;
                break;
              }
            case 4:
              {
                List choices = descriptor.choices;
                boolean found = false;
                Iterator choiceIt = choices.iterator();
                while (choiceIt.hasNext()) {
                  if (Intrinsics.areEqual(((ChoiceOption) choiceIt.next()).value, value)) {
                    found = true;
                    break;
                  }
                }
                itemIssue = found ? null : FieldError.INVALID_CHOICE;
                break;
              }
            default:
              SerializationUtilsKt.unreachable();
              return null;
          }
        }
      }
      // Each field is copied with the issue found above, which is null when the field passed.
      list.add(FormField.copy(field, null, null, itemIssue, 7));
    }
    return copy(this, null, list, null, 55);
  }

  /**
   * Value equality over all six properties; fields compare with List.equals, so order matters.
   */
  @Override
  public final boolean equals(Object that) {
    if (this != that) {
      if (that instanceof ProviderSubscriptionForm) {
        ProviderSubscriptionForm other = (ProviderSubscriptionForm) that;
        if (Intrinsics.areEqual(this.providerId, other.providerId)
            && Intrinsics.areEqual(this.providerKind, other.providerKind)
            && Intrinsics.areEqual(this.schemaVersion, other.schemaVersion)
            && this.fields.equals(other.fields)
            && Intrinsics.areEqual(
                this.reauthenticationPlaylistUrl, other.reauthenticationPlaylistUrl)
            && this.validationRequested == other.validationRequested) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the same six properties with multiplier 31, counting a null version or URL as 0, so
    // equal forms hash alike.
    int result = providerId.hashCode();
    result = result * 31 + providerKind.hashCode();
    result = result * 31 + (schemaVersion == null ? 0 : schemaVersion.hashCode());
    result = result * 31 + fields.hashCode();
    result = result * 31 + (reauthenticationPlaylistUrl == null ? 0 : reauthenticationPlaylistUrl.hashCode());
    result = result * 31 + Boolean.hashCode(validationRequested);
    return result;
  }

  @Override
  public final String toString() {
    // Prints all six properties in declaration order, with the fields through the list's own
    // toString.
    StringBuilder sb = new StringBuilder();
    sb.append("ProviderSubscriptionForm(providerId=");
    sb.append(providerId);
    sb.append(", providerKind=");
    sb.append(providerKind);
    sb.append(", schemaVersion=");
    sb.append(schemaVersion);
    sb.append(", fields=");
    sb.append(fields);
    sb.append(", reauthenticationPlaylistUrl=");
    sb.append(reauthenticationPlaylistUrl);
    sb.append(", validationRequested=");
    sb.append(validationRequested);
    sb.append(")");
    return sb.toString();
  }
}
