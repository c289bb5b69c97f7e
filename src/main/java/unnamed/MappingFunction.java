package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.collections.ArraysKt;

public final class MappingFunction implements Function2 {
    public final int switching_field;

    public MappingFunction(int value) {
        this.switching_field = value;
    }

    public MappingFunction(int value, int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switching_field = this.switching_field;
        Unit unit = Unit.INSTANCE;

        switch (switching_field) {
            case 2: {
                ((Integer) obj).intValue();
                Map.Entry obj5 = (Map.Entry) obj2;
                obj5.getClass();
                Playlist obj6 = (Playlist) obj5.getKey();
                return obj6.url;
            }
            case 3: {
                ((Integer) obj).intValue();
                Playlist obj5 = (Playlist) obj2;
                obj5.getClass();
                return obj5.url;
            }
            case 4: {
                ((Integer) obj).intValue();
                ChannelEntity obj5 = (ChannelEntity) obj2;
                obj5.getClass();
                ChannelEntity obj6 = obj5;
                return obj6.name;
            }
            case 5: {
                ((Integer) obj).intValue();
                kotlin.Pair obj5 = (kotlin.Pair) obj2;
                obj5.getClass();
                Playlist obj6 = (Playlist) obj5.getFirst();
                String obj7 = (String) obj5.getSecond();
                String obj8 = obj6.url;
                String obj9 = "\u0000";
                return ComposerIntSetter.join(obj8, obj9, obj7);
            }
            case 23: {
                // returns ChannelEntity.name
                ((Integer) obj).intValue();
                ChannelEntity obj5_6 = (ChannelEntity) obj2;
                obj5_6.getClass();
                ChannelEntity obj6_5 = obj5_6;
                return obj6_5.name;
            }
            case 24: {
                // return the name of the ChannelEntity held in PairedItem.first
                ((Integer) obj).intValue();
                kotlin.Pair pair = (kotlin.Pair) obj2;
                pair.getClass();
                return ((ChannelEntity) pair.getFirst()).name;
            }
            case 25: {
                ((Integer) obj).getClass();
                CatalogEntry entry = (CatalogEntry) obj2;
                entry.getClass();
                String obj5_9 = entry.file.getAbsolutePath();
                obj5_9.getClass();
                return obj5_9;
            }
            default: {
                ((Integer) obj).intValue();
                ChannelEntity obj5_6a = (ChannelEntity) obj2;
                obj5_6a.getClass();
                ChannelEntity obj6_5a = obj5_6a;
                return obj6_5a.name;
            }
        }
    }
}
