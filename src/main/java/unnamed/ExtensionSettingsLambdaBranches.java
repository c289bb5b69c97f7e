/*
 * A single Function1 whose int branch picks one of four behaviours over six captured objects that
 * each branch casts to its own types. Branch 0 updates one setting of a RequestMethod: an
 * encrypted secret written to SharedPreferences for one setting type, a plain value for the rest,
 * with the key moved between the values and secrets maps. Branch 1 builds a flow chain from a URL
 * state and launches it in a coroutine scope. Branch 2 and the default fill a lazy list scope, the
 * default after dropping channels whose unique key repeats.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One Function1 whose branch value selects one of four behaviours. The six captured objects are
 * cast to different types in each branch.
 * Moved out of ExtensionSettingsLambda: its branches 0-3 (branch 3 was not its last, here it is the
 * default). No file constructs these branches (`new ExtensionSettingsLambda(` is only in
 * PlaylistComponentsKt, branch 4), and they need names with no body in any file (RequestMethod,
 * SecretRef, SettingStore, ...): build/names/blocked_files.md.
 */
public final class ExtensionSettingsLambdaBranches implements Function1 {
    /**
     * The constructor only stores the captures; whether they match the chosen branch shows up only
     * in invoke, where a wrong slot type fails with a ClassCastException.
     */
    public ExtensionSettingsLambdaBranches(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0: {
                SettingRequest currentRequest = (SettingRequest) first;
                SettingStore settingStore = (SettingStore) second;
                String owner = (String) third;
                String settingKey = (String) fourth;
                String plainValue = (String) fifth;
                SettingValue updatedValue = (SettingValue) sixth;
                RequestMethod current = (RequestMethod) obj;
                // Dereferencing obj makes a null argument fail here with a NullPointerException
                // before any setting is touched.
                current.getClass();
                SettingType type = currentRequest.type;

                // Only the mapping's case 1 takes the encrypted-secret path; every other setting
                // type falls to the default, which stores the plain value.
                switch (SettingTypeMappings.$SwitchMap$unnamed$SettingType[type.ordinal()]) {
                    case 1: {
                        SyncOptions syncOptions = settingStore.syncOptions;
                        SecretRef existing = (SecretRef) current.secrets.get(settingKey);
                        String id = existing != null ? existing.id : null;
                        // Locking the SyncOptions makes the ownership check, encryption and
                        // preference write one step against any other code that locks the same
                        // object.
                        synchronized (syncOptions) {
                            // Both blank checks throw before a key is derived or anything is
                            // written.
                            if (StringsKt.isBlank(owner)) {
                                throw new IllegalArgumentException("Extension id must not be blank");
                            }
                            if (StringsKt.isBlank(settingKey)) {
                                throw new IllegalArgumentException("Setting key must not be blank");
                            }
                            byte[] keyBytes = SyncOptions.deriveKey(plainValue);
                            String persistedId = null;
                            if (id != null) {
                                SecretRef result = new SecretRef(id);
                                // The old id is reused only when its stored owner and key entries
                                // still match this extension and setting; otherwise persistedId
                                // stays null and a fresh id is generated, so an entry that belongs
                                // to another owner or key is not overwritten.
                                if (Intrinsics.areEqual(syncOptions.prefs.getString(id.concat(":owner"), null), owner) && Intrinsics.areEqual(syncOptions.prefs.getString(id.concat(":key"), null), settingKey)) {
                                    persistedId = result.id;
                                }
                            }
                            String targetId = persistedId;
                            // Only a freshly generated id needs to be registered
                            if (targetId == null) {
                                targetId = "extension-secret:" + UUID.randomUUID();
                                SecretRef.remember(targetId);
                            }
                            EncryptedPayload payload = syncOptions.encrypt(keyBytes, SyncOptions.buildAad(owner, settingKey, targetId));
                            // Five entries share the id prefix: owner, key, ciphertext and nonce
                            // as Base64 with flag 2 (NO_WRAP, no line breaks), and version 1;
                            // apply() updates the in-memory preferences at once and writes them to
                            // disk in the background.
                            syncOptions.prefs.edit()
                                    .putString(targetId.concat(":owner"), owner)
                                    .putString(targetId.concat(":key"), settingKey)
                                    .putString(targetId.concat(":ciphertext"), Base64.encodeToString(payload.ciphertext, 2))
                                    .putString(targetId.concat(":nonce"), Base64.encodeToString(payload.nonce, 2))
                                    .putInt(targetId.concat(":version"), 1)
                                    .apply();
                            // id now names the entry just written, and the map update below uses
                            // it outside the lock.
                            id = targetId;
                        }
                        // Taking the key out of the plain values keeps each setting in only one of
                        // the two maps.
                        Map map = MapUtils.removeKey(settingKey, current.values);
                        Map map2 = current.secrets;
                        SecretRef result2 = new SecretRef(id);
                        map2.getClass();
                        Map updatedSecrets;
                        // The current maps are never modified: an empty one is replaced by a
                        // singleton, and any other one is copied before the put.
                        if (map2.isEmpty()) {
                            updatedSecrets = Collections.singletonMap(settingKey, result2);
                        } else {
                            Map linkedHashMap = new LinkedHashMap(map2);
                            linkedHashMap.put(settingKey, result2);
                            updatedSecrets = linkedHashMap;
                        }
                        return RequestMethod.copy(current, map, updatedSecrets, 1);
                    }
                    default: {
                        SecretRef existing = (SecretRef) current.secrets.get(settingKey);
                        String id = existing != null ? existing.id : null;
                        // Switching a setting to a plain value first deletes the secret it held
                        // before.
                        if (id != null) {
                            settingStore.syncOptions.deleteSecret(owner, id);
                        }
                        Map map3 = current.values;
                        // A null value logs an error and makes the whole update return null
                        // instead of a copy.
                        if (updatedValue == null) {
                            Logger2.error("Required value was null.");
                            return null;
                        }
                        Map map4;
                        if (map3.isEmpty()) {
                            map4 = Collections.singletonMap(settingKey, updatedValue);
                        } else {
                            Map linkedHashMap = new LinkedHashMap(map3);
                            linkedHashMap.put(settingKey, updatedValue);
                            map4 = linkedHashMap;
                        }
                        // For example, values {a=1} and secrets {b=ref} with b set to 2 give
                        // values {a=1, b=2} and secrets {}.
                        return RequestMethod.copy(current, map4, MapUtils.removeKey(settingKey, current.secrets), 1);
                    }
                }
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                State url = (State) this.second;
                Function0 headers = (Function0) this.third;
                Function0 lifecycleOwner = (Function0) this.fourth;
                Function1 lifecycleScope = (Function1) this.fifth;
                ResourceHandle lastModeString = (ResourceHandle) this.sixth;
                ((FlowCollector) obj).getClass();
                // The source flow reads the url state; it is mapped with headers, combined with
                // the lifecycleOwner function and mapped again with the action continuation, and
                // the job launched in coroutineScope is returned inside a FlowHolder together with
                // lifecycleScope.
                LoadableResource loadableResource = BaseLoader.wrap(new SourceLambda(url, 5));
                return new FlowHolder(5, ComposeUtils.launch(new MappedFlow(new CombinedFlow(new MappedFlow(loadableResource, new TransformLambda(headers, null, 0)), new ErrorLambda(lifecycleOwner, null, 1)), new ActionContinuation(lifecycleScope, lastModeString, null), 3), coroutineScope), lifecycleScope);
            }
            case 2: {
                State channelsState = (MutableState) this.first;
                ViewState2 playlistChannels = (ViewState2) this.second;
                MutableState lifecycleScope = (MutableState) this.third;
                Context session = (Context) this.fourth;
                MutableIntState lastHandledModeString = (MutableIntState) this.fifth;
                MutableState sourceMetrics = (MutableState) this.sixth;
                LazyCollectionScope listScope = (LazyCollectionScope) obj;
                listScope.getClass();
                // The list is read from the state once, so the count, key, type and content
                // functions all index the same snapshot even if the state changes during the call.
                List list = (List) channelsState.getValue();
                MappingFunction mapping = new MappingFunction(25);
                int size = list.size();
                ItemContentFunction keyFunction = new ItemContentFunction(3, mapping, list);
                ItemTypeFunction typeFunction = new ItemTypeFunction(list, 0);
                PlaylistItemContent2 content = new PlaylistItemContent2(2, playlistChannels, lifecycleScope, session, lastHandledModeString, sourceMetrics, list);
                // Each item's content is the PlaylistItemContent2 built above, wrapped as a
                // composable lambda under a fixed key.
                listScope.items(size, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                return Unit.INSTANCE;
            }
            default: {
                ChannelEntityList appChannels = (ChannelEntityList) this.first;
                Function1 onContinue = (Function1) this.second;
                Function1 onSelect = (Function1) this.third;
                Function1 onDelete = (Function1) this.fourth;
                Map isRecentlyUpdated = (Map) this.fifth;
                Integer size = (Integer) this.sixth;
                LazyCollectionScope listScope = (LazyCollectionScope) obj;
                listScope.getClass();
                Iterable items = appChannels.items;
                HashSet set = new HashSet();
                ArrayList list = new ArrayList();
                // Keep only the first channel for each unique key
                for (Object element : items) {
                    // HashSet.add returns false for a key already seen, so the first channel wins
                    // and order is kept: keys [a, b, a] give two items, a then b.
                    if (set.add(((ChannelEntity) element).uniqueKey)) {
                        list.add(element);
                    }
                }
                KeyLambda keyLambda = new KeyLambda(12);
                // The size, key and type functions are built over the deduplicated list, not over
                // appChannels.items, so their indexes match the rendered items.
                int itemsSize = list.size();
                ItemContentLambda keyFunction = new ItemContentLambda(28, keyLambda, list);
                ItemTypeFunction2 typeFunction = new ItemTypeFunction2(3, list);
                // The content lambda also gets appChannels and the three callbacks, so the item
                // rows can act on the whole channel list as well as on their own entry.
                ChannelItemLambda content = new ChannelItemLambda(list, appChannels, onContinue, onSelect, onDelete, isRecentlyUpdated, size);
                listScope.items(itemsSize, keyFunction, typeFunction, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return Unit.INSTANCE;
            }
        }
    }
}
