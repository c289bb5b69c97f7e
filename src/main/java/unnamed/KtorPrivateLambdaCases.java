/*
 * Groups small function objects that each pick a branch by an integer kind and forward the call to
 * a static member of a Ktor or Netty class. Each nested class holds public, mutable fields and has
 * no constructor, so a caller must set kind, and any captured receiver or target, before calling
 * invoke. invoke casts the captured values and its argument to the types that branch expects and
 * returns the member's result. A value of the wrong runtime type throws ClassCastException at the
 * cast, while null passes every cast unchanged. Kinds a class does not list return null and never
 * throw, except FromAllowListFilter, which returns false.
 */
package unnamed;

import io.ktor.server.netty.NettyApplicationEngine;
import io.ktor.server.netty.EngineMain;
import io.ktor.server.engine.CommandLineConfig;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.CodecsKt;
import io.ktor.server.routing.RoutingPipelineCall;
import io.ktor.server.request.RequestCookies;
import io.ktor.server.plugins.OriginConnectionPointKt;
import io.ktor.server.netty.http2.NettyHttp2ApplicationRequest;
import io.ktor.server.netty.http1.NettyConnectionPoint;
import io.ktor.server.netty.NettyApplicationRequest;
import io.ktor.server.http.content.PreCompressedResponse;
import io.ktor.server.config.MapApplicationConfigValue;
import io.ktor.server.application.ApplicationCall;
import io.ktor.http.content.PartData;
import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.http.cio.MultipartEvent;
import io.ktor.server.netty.http2.HttpFrameAdapterKt;
import io.ktor.server.routing.Routing;
import io.ktor.server.routing.RoutingBuilderKt;
import io.ktor.util.cio.FileChannelsKt;
import io.ktor.websocket.PingPongKt;
import io.netty.buffer.ByteBuf;
import java.nio.ByteBuffer;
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
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.network.sockets.DatagramSendChannelKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;
import io.ktor.server.application.RouteScopedPluginBuilder;
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.server.http.content.CompressedFileType;
import io.ktor.server.http.content.PreCompressedKt;
import io.netty.channel.DefaultChannelPipeline;

/**
 * The cases of the tree's merged lambdas that only call Ktor's and Netty's R8-named private
 * lambdas, moved here verbatim, each under the class it came from: no program
 * file constructs these kinds. Copy of Ktor's (ktor-http, ktor-http-cio, ktor-utils, ktor-network,
 * ktor-events, ktor-websockets, ktor-serialization, ktor-server-core, ktor-server-netty,
 * ktor-server-content-negotiation) and Netty's (netty-transport DefaultChannelPipeline) private
 * lambdas; compiles only against their private members. Stays out of the build.
 */
public final class KtorPrivateLambdaCases {
    /**
     * Private, so the outer class is never instantiated and only serves as a namespace for the
     * nested dispatchers.
     */
    private KtorPrivateLambdaCases() {
    }

    /** The Ktor/Netty cases of DispatchLambda2 (same numbers). */
    public static final class FromDispatchLambda2 {
        /**
         * A fresh instance has kind 0, which no case here handles, so invoke returns null until
         * kind is set to 2, 6, 15, 18 or 28.
         */
        public int kind;
        /**
         * Passed as the first argument in every listed case, so its runtime type must match what
         * the chosen kind casts it to. For example, kind 15 needs a ContentType and kind 6 a
         * ByteBuf.
         */
        public Object receiver;

        /**
         * The argument is cast per kind: a Throwable for kinds 2, 18 and 28, a ByteBuffer for 6
         * and a String for 15.
         */
        public Object invoke(Object obj) {
            switch (kind) {
            case 2:
                return FileChannelsKt.a((ChannelJob) this.receiver, (Throwable) obj);
            case 6:
                return HttpFrameAdapterKt.a((ByteBuf) this.receiver, (ByteBuffer) obj);
            case 15:
                return MimesKt.a((ContentType) this.receiver, (String) obj);
            case 18:
                return MultipartEvent.MultipartPart.a((MultipartEvent.MultipartPart) this.receiver, (Throwable) obj);
            case 28:
                return PingPongKt.a((PingChannel) this.receiver, (Throwable) obj);
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of ServerDispatchLambda (same numbers). */
    public static final class FromServerDispatchLambda {
        /**
         * This dispatcher captures nothing, so each branch works on the invoke argument alone.
         */
        public int kind;

        /**
         * Kinds 8, 10, 12 and 13 take an ApplicationEngine.Configuration, and 9 and 14 an
         * ApplicationEnvironmentBuilder. Kind 7 casts to Byte, so a boxed Integer throws
         * ClassCastException even when its value fits in a byte.
         */
        public Object invoke(Object object) {
            switch (kind) {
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
            case 16:
                return EnvironmentUtilsJvmKt.b((KeyStore) object);
            case 19:
                return Events.a((EventDefinition) object);
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of DispatchLambda4 (same numbers). */
    public static final class FromDispatchLambda4 {
        public int kind;

        /**
         * Kinds 18 to 21 each take a boxed Character, and 27 and 28 a Throwable. Gaps in the
         * numbering, such as 24 to 26, fall to the default and return null.
         */
        public Object invoke(Object object) {
            switch (kind) {
                case 15:
                    return Configuration.a((ContentConverter) object);
                case 16:
                    return ConnectionOptions.b((PairedItem) object);
                case 17:
                    return ContentNegotiationKt.a((RouteScopedPluginBuilder) object);
                case 18:
                    return CookieDateParser.e((Character) object);
                case 19:
                    return CookieDateParser.c((Character) object);
                case 20:
                    return CookieDateParser.i((Character) object);
                case 21:
                    return CookieDateParser.h((Character) object);
                case 22:
                    return CookieKt.b((CookieHeader) object);
                case 23:
                    return CookieKt.c((PairedItem) object);
                case 27:
                    return DatagramSendChannelKt.b((Throwable) object);
                case 28:
                    return DatagramSendChannelKt.a((Throwable) object);
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of AllowListFilter (same numbers). */
    public static final class FromAllowListFilter {
        public int kind;
        /**
         * Handed to kind 2 together with the argument. If it was never set, null is passed
         * through.
         */
        public java.util.Set allowed;

        public Object invoke(Object obj) {
            // Starting at false means every kind other than 2 yields false. The boolean is
            // autoboxed on return, so this dispatcher never returns null, unlike the others.
            boolean matches = false;
            switch (kind) {
            case 2:
                matches = PreCompressedKt.i(this.allowed, (CompressedFileType) obj);
                break;
            }
            return matches;
        }
    }

    /** The Ktor/Netty cases of BooleanActionLambda (same numbers). */
    public static final class FromBooleanActionLambda {
        public int kind;

        public Object invoke(Object obj) {
            // z is never reassigned, so kind 1 always passes the constant false as the first
            // argument.
            boolean z = false;
            switch (kind) {
            case 1:
                Instance result = (Instance) obj;
                return CookieKt.a(z, result);
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of UiRunnable (same numbers). */
    public static final class FromUiRunnable {
        public int kind;
        /**
         * Kind 13 reads both captured fields and ignores the invoke argument.
         */
        public Object target;
        public Object argument;

        public Object invoke(Object obj) {
            switch (kind) {
            case 13:
                // Whatever the call returns is discarded, and invoke gives null on every path.
                DefaultChannelPipeline.a((DefaultChannelPipeline) this.target, (Throwable) this.argument);
                return null;
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of SwitchFunction (same numbers). */
    public static final class FromSwitchFunction {
        public int kind;
        public Object unused;

        /**
         * Each case casts the argument to one Ktor or Netty type. Kinds 14, 15, 18 and 26 are
         * typed as String at the call site, while kind 16 is only typed as Object.
         */
        public Object invoke(Object target) {
            switch (kind) {
      case 7: {
        Object p$iv$iv2 = target;
        return MapApplicationConfigValue.a((MapApplicationConfigValue) p$iv$iv2);
      }
      case 12: {
        return MultipartJvmKt.a((PartData.FileItem) target);
      }
      case 14: {
        Object p$iv$iv2 = target;
        String str = NettyApplicationRequest.b((NettyApplicationRequest) p$iv$iv2);
        return str;
      }
      case 15: {
        Object p$iv$iv2 = target;
        String str2 = NettyConnectionPoint.a((NettyConnectionPoint) p$iv$iv2);
        return str2;
      }
      case 16: {
        Object p$iv$iv2 = target;
        Object str3 = NettyHttp2ApplicationRequest.c((NettyHttp2ApplicationRequest) p$iv$iv2);
        return str3;
      }
      case 18: {
        Object p$iv$iv5 = target;
        String str = OriginConnectionPointKt.a((ApplicationCall) p$iv$iv5);
        return str;
      }
      case 26: {
        Object p$iv$iv2 = target;
        String str5 = PreCompressedResponse.a((PreCompressedResponse) p$iv$iv2);
        return str5;
      }
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of DispatchingTask (same numbers). */
    public static final class FromDispatchingTask {
        public int kind;
        public Object unused;

        /**
         * Kind 1 needs a RequestCookies and kind 5 a RoutingPipelineCall. Every other kind returns
         * null.
         */
        public Object invoke(Object value) {
            switch (kind) {
                case 1:
                    return RequestCookies.b((RequestCookies) value);
                case 5:
                    return RoutingPipelineCall.a((RoutingPipelineCall) value);
            default:
                return null;
            }
        }
    }

    /** The Ktor/Netty cases of InvokeDispatcher (same numbers). */
    public static final class FromInvokeDispatcher {
        public int kind;
        public Object target;

        /**
         * The captured target always comes first. Kind 11 pairs a CIOHeaders with a boxed Integer,
         * 19 a StringBuilder with a Byte, and 27 a CommandLineConfig with a
         * NettyApplicationEngine.Configuration.
         */
        public Object invoke(Object p1) {
            switch (kind) {
            case 11:
                return CIOHeaders.a((CIOHeaders) this.target, (Integer) p1);
            case 19:
                return CodecsKt.b((StringBuilder) this.target, (Byte) p1);
            case 27:
                return EngineMain.a((CommandLineConfig) this.target, (NettyApplicationEngine.Configuration) p1);
            default:
                return null;
            }
        }
    }
}
