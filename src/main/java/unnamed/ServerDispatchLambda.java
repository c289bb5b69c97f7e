package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.server.application.Application;
import io.ktor.server.engine.ApplicationEngine;
import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.EmbeddedServerKt;
import io.ktor.server.engine.EnvironmentUtilsJvmKt;
import io.ktor.server.http.content.ETagProviderKt;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind value picks one small function. Several kinds ignore their argument and return a
 * constant.
 */
public final class ServerDispatchLambda implements Function1 {
    public final int kind;

    public ServerDispatchLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                // The list needs at least two entries: an Integer, then a Float. Fewer entries
                // throw IndexOutOfBoundsException, a null entry throws at getClass, and a wrong
                // type fails the cast.
                List list = (List) object;
                Object defaultSpec = LayoutSpec.Default;
                Object first = list.get(0);
                first.getClass();
                int n2 = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float f3 = (Float) second;
                // The whole list is handed on, not just the first two entries.
                SpecListLambda specListLambda = new SpecListLambda(list, 0);
                return new LayoutSpec(n2, f3, specListLambda);
            }
            case 1:
                WorkStatementBinder.release((WorkStatement) object);
                return unit;
            case 2: {
                // The argument is cast but not used otherwise.
                Timestamped timestamped = (Timestamped) object;
                float defaultScale = SettingsKt.defaultScale;
                return unit;
            }
            case 3: {
                // Always returns TRUE, whatever the ticket.
                Ticket ticket = (Ticket) object;
                return Boolean.TRUE;
            }
            case 4: {
                Timestamped timestamped = (Timestamped) object;
                return unit;
            }
            case 5: {
                Resource resource = (Resource) object;
                return unit;
            }
            case 6: {
                Ticket ticket = (Ticket) object;
                return Boolean.TRUE;
            }
            case 7:
                return ETagProviderKt.a((Byte) object);
            case 8:
                return EmbeddedServer.d((ApplicationEngine.Configuration) object);
            case 9:
                return EmbeddedServerKt.c((ApplicationEnvironmentBuilder) object);
            case 10:
                return EmbeddedServerKt.l((ApplicationEngine.Configuration) object);
            case 11:
                return EmbeddedServerKt.a((Application) object);
            case 12:
                return EmbeddedServerKt.i((ApplicationEngine.Configuration) object);
            case 13:
                return EmbeddedServerKt.h((ApplicationEngine.Configuration) object);
            case 14:
                return EmbeddedServerKt.j((ApplicationEnvironmentBuilder) object);
            case 15: {
                // Sets the same flags as kind 23.
                OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                optionsBuilder.getClass();
                optionsBuilder.flagC = true;
                optionsBuilder.flagB = false;
                return unit;
            }
            case 16:
                return EnvironmentUtilsJvmKt.b((KeyStore) object);
            case 17: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 18: {
                ((Candidate) object).getClass();
                return Boolean.FALSE;
            }
            case 19:
                return Events.a((EventDefinition) object);
            case 20: {
                Playlist playlist = (Playlist) object;
                playlist.getClass();
                return playlist.url;
            }
            case 21: {
                GroupEntity groupEntity = (GroupEntity) object;
                groupEntity.getClass();
                // Returns a boxed Boolean: true only when StringUtils.isEmpty reports the name as
                // not empty.
                return !StringUtils.isEmpty(groupEntity.name);
            }
            case 22:
                // Masking with 0xff maps the signed byte to 0..255 before formatting. For example,
                // (byte) -1 becomes 255 and prints "ff", and (byte) 5 prints "05".
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) object).byteValue() & 0xff)}, 1));
            case 23: {
                OptionsBuilder optionsBuilder = (OptionsBuilder) object;
                optionsBuilder.getClass();
                optionsBuilder.flagC = true;
                optionsBuilder.flagB = false;
                return unit;
            }
            case 24: {
                ((WorkStatement) object).getClass();
                return unit;
            }
            case 25: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 26: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            case 27: {
                ItemEntry itemEntry = (ItemEntry) object;
                itemEntry.getClass();
                String string = itemEntry.text;
                // Null text becomes the empty string, so this kind never returns null.
                return string == null ? "" : string;
            }
            case 28: {
                WorkStatement workStatement = (WorkStatement) object;
                workStatement.getClass();
                WorkStatementBinder.clear(workStatement);
                return unit;
            }
            default: {
                ((WorkStatement) object).getClass();
                return unit;
            }
        }
    }
}
